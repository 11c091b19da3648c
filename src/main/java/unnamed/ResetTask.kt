package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * A lazy item's animations being reset: kind 0 shows it fully (visibility snaps to 1), kind 2 stops
 * its placement animation, kinds 3 and 4 stop its fade (a running fade sees its flag cleared).
 */
class ResetTask(
    private val controller: MotionController,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        when (kind.toInt()) {
            0 -> controller.scaleAnimation.k.value = 1f
            2 -> controller.offsetAnimation.o = false
            else -> controller.scaleAnimation.o = false
        }
        return Unit
    }
}
