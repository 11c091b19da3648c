package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Keeps a bring-into-view target in view: scrolls by the snap step frame by frame until nothing
 * is left to scroll, taking a new step after each frame (the target or the size may have moved).
 */
class SnapAnimationBlock(
    private val controller: ScrollSnapController,
    private val animator: SnapAnimator,
    private val spec: SnapSpec,
    private val delta: Long,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        controller.animationRunning = true
        try {
            animator.value = controller.calculateSnapStepSize(spec, delta)
            animator.animateToZero(
                { step -> controller.scrollState.scrollBy(if (controller.reverseLayout) -step else step) },
                { animator.value = controller.calculateSnapStepSize(spec, delta) },
            )
        } finally {
            controller.animationRunning = false
            controller.followingTarget = false
        }
        return Unit
    }
}
