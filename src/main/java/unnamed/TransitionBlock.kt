package unnamed

import androidx.compose.runtime.withFrameNanos
import kotlinx.coroutines.CoroutineScope

/**
 * A running Transition's frames (launched by its effect): every frame, unless it is seeking, the
 * transition advances by the time since its run started. It runs until the effect's scope ends.
 */
class TransitionBlock(
    private val transition: Transition,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        var origin = 0L
        while (true) {
            withFrameNanos { frame ->
                if (!transition.isSeeking()) {
                    // a run starts at its first frame; advance marks it started
                    if (transition.startTimeNanos.getLong() == Long.MIN_VALUE) {
                        origin = frame
                    }
                    val playTime = frame - origin
                    transition.playTimeNanos.setLong(playTime)
                    transition.advance(playTime, false)
                }
            }
        }
    }
}
