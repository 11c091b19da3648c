package unnamed

import androidx.compose.animation.core.spring
import kotlinx.coroutines.CoroutineScope

/** The turn gesture's abort (kind 2): the angle springs back to 0. */
class ResetLambda(
    private val holder: AnimatableHolder,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = holder.animateTo(0f, spring())
}
