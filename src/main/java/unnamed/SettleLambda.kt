package unnamed

import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

/**
 * The turn gesture's release (kind 1): a settling turn finishes at a half turn in its direction,
 * hands over to animator (the turn is done), and the angle starts again from 0; otherwise the angle
 * springs back to 0.
 */
class SettleLambda(
    private val settle: Boolean,
    private val holder: AnimatableHolder,
    private val angle: FloatBox,
    private val animator: Callback,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (!settle) {
            return holder.animateTo(0f, spring())
        }
        holder.animateTo(if (angle.value < 0f) -180f else 180f, spring())
        animator.invoke(holder)
        return holder.snapTo(0f)
    }
}
