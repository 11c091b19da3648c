package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * A hub let go while turning on the maintenance bench keeps spinning (TrackFollowerCoroutine): each
 * 16 ms frame turns it by its angular velocity (rad/s) through Helpers.applyRotation, and friction
 * takes a tenth of the speed per frame until it is under half a radian per second.
 */
class FlingCoroutine(
    private val velocity: Float,
    private val index: Int,
    private val threshold: Float,
    private val config: OffsetPair,
    private val controller: TraceController,
    private val wind: MutableFloatState,
    private val notch: MutableFloatState,
    private val completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val body: suspend (CoroutineScope) -> Unit = {
        var speed = velocity
        while (Math.abs(speed) > 0.5f) {
            delay(16)
            Helpers.applyRotation(threshold, config, controller, wind, notch, index, speed * 0.016f)
            speed *= 0.9f
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? =
        (body as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
}
