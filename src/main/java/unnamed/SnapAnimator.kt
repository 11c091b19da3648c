package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.runtime.withFrameNanos

/**
 * A value that animates to zero along a spec while it may be changed between frames (Compose's
 * UpdatableAnimationState): each frame moves it one frame's time from where it is now, hands the
 * step to beforeFrame, then lets afterFrame update it.
 */
class SnapAnimator(private val spec: AnimationSpec<*>) {
    @JvmField var value = 0f
    private var velocity = 0f

    suspend fun animateToZero(beforeFrame: (Float) -> Unit, afterFrame: () -> Unit) {
        var lastFrame = Long.MIN_VALUE
        while (Math.abs(value) > 0.01f) {
            withFrameNanos { frame ->
                val playTime = if (lastFrame == Long.MIN_VALUE) 0L else frame - lastFrame
                lastFrame = frame
                val next = spec.valueAt(playTime, value, 0f, velocity)
                velocity = spec.velocityAt(playTime, value, 0f, velocity)
                val step = value - next
                value = next
                beforeFrame(step)
            }
            afterFrame()
        }
        value = 0f
        velocity = 0f
    }
}
