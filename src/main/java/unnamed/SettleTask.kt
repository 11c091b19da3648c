package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * A lazy item's appearance (kind 0): its layer fades in along the fade-in spec, from 0 unless a
 * disappearance was under way. Clearing the controller's settling flag (its reset) stops the fade;
 * the flag is cleared when the fade ends either way.
 */
class SettleTask(
    private val resetValue: Boolean,
    private val controller: MotionController,
    private val spec: FiniteAnimationSpec,
    private val layer: Node,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val visibility = controller.scaleAnimation
        try {
            if (resetValue) {
                visibility.k.value = 0f
            }
            val animation = TargetBasedAnimation(spec, visibility.j, visibility.k.value, 1f, visibility.l)
            SuspendAnimation.animate(visibility, animation, Long.MIN_VALUE, OneArgFunction { frame ->
                if (!(controller.isSettling.value as Boolean)) {
                    throw CancellationException("appearance stopped")
                }
                layer.setAlpha(((frame as AnimationScope).e.value as Number).toFloat())
            })
        } finally {
            controller.isSettling.value = false
        }
        return Unit
    }
}
