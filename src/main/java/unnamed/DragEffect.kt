package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The rack's drag effect (kind 1), run again whenever the drag session or the tape list changes:
 * a drag whose tape has left the list (hidden, rescanned away) is ended, so no effect keeps
 * reordering a key the rack no longer shows.
 */
class DragEffect(
    private val session: DragSession,
    private val list: List<*>,
    private val completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (CoroutineScope) -> Unit = {
        val dragged = session.dragged()
        if (dragged != null && list.none { (it as LibraryTape).key == dragged.key }) {
            session.end()
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
