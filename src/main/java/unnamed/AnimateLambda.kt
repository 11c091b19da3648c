package unnamed

import kotlinx.coroutines.CoroutineScope

/** The turn gesture's move (kind 12): the angle follows the fingers at once. */
class AnimateLambda(
    private val holder: AnimatableHolder,
    private val angle: FloatBox,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = holder.snapTo(angle.value)
}
