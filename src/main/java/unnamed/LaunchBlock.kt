package unnamed

import androidx.compose.animation.core.spring
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation

/**
 * Jobs the analytics plugin and the animated collectors launch. Kind 1: a frustration detector's
 * collection job: the detector counts as started while it runs; when it ends, its generation
 * (value) is over. Kind 3: animates target (an AnimatedValue) to the packed offset value.
 */
class LaunchBlock(
    private val target: Any?,
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (kind == 1) {
            val detector = target as FrustrationDetector
            try {
                awaitCancellation()
            } finally {
                synchronized(detector.lock) {
                    if (detector.generation == value as Int) {
                        detector.started = false
                        detector.job = null
                        detector.generation++
                    }
                }
            }
        } else {
            val animated = target as AnimatedValue
            animated.animateTo(AlphaUtil(value as Long), spring())
        }
    }
}
