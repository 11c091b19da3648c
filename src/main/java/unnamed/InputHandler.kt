package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A press handler (ComposeHelpers.keyedInput): while enabled, a pointer going down runs
 * startAction; coming up runs endAction and then, if nothing else took it, mainAction (the click);
 * taken by another handler on the way, only endAction.
 */
class InputHandler(
    val mainAction: Action0,
    val enabled: Boolean,
    val scope: Any?,
    val endAction: Action0,
    val state: GestureState,
    val startAction: Action0,
) : PointerInputEventHandler {

    override suspend fun invoke(scope: Any?): Any? {
        val pointer = scope as PointerEventScope
        while (enabled) {
            val down = suspendCoroutineUninterceptedOrReturn<Any?> { pointer.awaitDown(true, PointerPass.Main, it) } as PointerChange
            startAction.invoke()
            while (true) {
                val event = suspendCoroutineUninterceptedOrReturn<Any?> { pointer.awaitEvent(PointerPass.Main, it) } as PointerEvent
                val change = event.pointers.firstOrNull { it.id == down.id } ?: continue
                if (change.isConsumed) {
                    endAction.invoke()
                    break
                }
                if (!change.pressed) {
                    change.consume()
                    endAction.invoke()
                    mainAction.invoke()
                    break
                }
            }
        }
        @Suppress("UNREACHABLE_CODE")
        return Unit
    }
}
