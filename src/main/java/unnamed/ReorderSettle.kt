package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * While a tape is dragged and held near the top or bottom edge of the rack, the rack scrolls a
 * step each frame toward that edge and the drag is re-applied to the tape now under the pointer.
 */
class ReorderSettle(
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
            while (!session.isFinished()) {
                withFrameNanos { }
                val rack = bounds.value as Bounds
                val y = java.lang.Float.intBitsToFloat(session.offset().toInt())
                val edge = (rack.bottom - rack.top) * 0.12f
                val step = when {
                    y < rack.top + edge -> -EDGE_STEP_PX
                    y > rack.bottom - edge -> EDGE_STEP_PX
                    else -> 0f
                }
                if (step != 0f && scroller.scrollBy(step) != 0f) {
                    MixtapeKt.reorderOnDrag(scroller, bounds, onReorder, session, draggedKey, list)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)

    private companion object {
        const val EDGE_STEP_PX = 12f
    }
}
