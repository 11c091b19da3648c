package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * A chart's pointer handler: while a pointer is down on the chart, touched holds its position
 * (a boxed AlphaUtil, node px), null once it comes up; the chart (painter state) draws from it.
 */
class ChartPointerHandler(val scope: Any?, val touched: SettableState, val painter: SettableState) : PointerInputEventHandler {

    override suspend fun invoke(scope: Any?): Any? {
        val pointer = scope as PointerEventScope
        while (true) {
            val down = suspendCoroutineUninterceptedOrReturn<Any?> { pointer.awaitDown(true, PointerPass.Main, it) } as PointerChange
            touched.setValue(AlphaUtil(down.position))
            while (true) {
                val event = suspendCoroutineUninterceptedOrReturn<Any?> { pointer.awaitEvent(PointerPass.Main, it) } as PointerEvent
                val change = event.pointers.firstOrNull { it.id == down.id } ?: continue
                if (!change.pressed) {
                    touched.setValue(null)
                    break
                }
                touched.setValue(AlphaUtil(change.position))
            }
        }
        @Suppress("UNREACHABLE_CODE")
        return Unit
    }
}
