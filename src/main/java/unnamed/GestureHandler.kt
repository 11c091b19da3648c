package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A row's press-drag handler (LapTimeRenderer): a pointer going down runs the first action, each
 * move while it is held the second, and its release the third. The actions are read from their
 * states at the time, so the latest ones run.
 */
class GestureHandler(
    val gesture: GestureState,
    val lap: Any?,
    val first: MutableState<*>,
    val local: MutableState<*>,
    val second: MutableState<*>,
    val third: MutableState<*>,
) : PointerInputEventHandler {

    override suspend fun invoke(scope: Any?): Any? {
        val pointer = scope as PointerEventScope
        while (true) {
            val down = suspendCoroutineUninterceptedOrReturn<Any?> { pointer.awaitDown(true, PointerPass.Main, it) } as PointerChange
            (first.value as Action).run()
            var id = down.id
            while (id != -1L) {
                val event = suspendCoroutineUninterceptedOrReturn<Any?> { pointer.awaitEvent(PointerPass.Main, it) } as PointerEvent
                val change = event.pointers.firstOrNull { it.id == id } ?: continue
                if (change.pressed) {
                    (second.value as Action).run()
                } else {
                    (third.value as Action).run()
                    id = -1L
                }
            }
        }
        @Suppress("UNREACHABLE_CODE")
        return Unit
    }
}
