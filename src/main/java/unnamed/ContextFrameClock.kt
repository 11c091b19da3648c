package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The frame clock of a coroutine context (minified name): A(context) finds it, B waits for the
 * next frame and runs onFrame with its time in nanoseconds (withFrameNanos). Kotlin suspend code
 * calls B(onFrame); the hand-written state machines pass their continuation as B(onFrame, this).
 */
class ContextFrameClock(@JvmField val clock: MonotonicFrameClock) {
    @JvmName("withFrame")
    suspend fun B(onFrame: Function1<Long, Any?>): Any? = clock.withFrameNanos(onFrame)

    fun B(onFrame: Function1<*, *>, completion: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        val frame = onFrame as Function1<Long, Any?>
        @Suppress("UNCHECKED_CAST")
        return (suspend { clock.withFrameNanos(frame) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
    }

    companion object {
        @JvmStatic
        fun A(context: CoroutineContext): ContextFrameClock =
            ContextFrameClock(context[MonotonicFrameClock] ?: error("A MonotonicFrameClock is not available in this CoroutineContext."))
    }
}
