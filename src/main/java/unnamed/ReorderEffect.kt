package unnamed

import androidx.compose.runtime.snapshotFlow
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * While a tape (draggedKey) is dragged in the rack, every move of the pointer reorders the rack
 * (MixtapeKt.reorderOnDrag: the dragged key takes the place of the tape under the pointer).
 */
class ReorderEffect(
    private val completion: Continuation<*>?,
    private val scroller: ListScroller,
    private val bounds: MutableState<*>,
    private val onReorder: MutableState<*>,
    private val session: DragSession,
    private val draggedKey: String?,
    private val list: List<*>,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (CoroutineScope) -> Unit = {
        if (draggedKey != null) {
            snapshotFlow { session.offset() }.collect {
                MixtapeKt.reorderOnDrag(scroller, bounds, onReorder, session, draggedKey, list)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
