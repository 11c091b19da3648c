package unnamed

import androidx.compose.runtime.withFrameNanos
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Compose's animate(AnimationState, Animation, startTimeNanos, block) (minified): runs the animation
 * frame by frame on the context's frame clock, writes each frame into the state and calls block with
 * the run's scope, until the animation is finished. A cancelled run leaves the state not running.
 */
object SuspendAnimation {
    @JvmStatic
    fun d(state: AnimationStateBase, animation: TimedAnimation, startTimeNanos: Long, block: OneArgFunction, completion: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (suspend { animate(state, animation, startTimeNanos, block) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
    }

    suspend fun animate(state: AnimationStateBase, animation: TimedAnimation, startTimeNanos: Long, block: OneArgFunction) {
        val initialValue = animation.b(0L)
        val initialVelocity = animation.f(0L)
        var scope: AnimationScope? = null
        try {
            if (startTimeNanos != Long.MIN_VALUE) {
                scope = AnimationScope(initialValue, animation.d(), initialVelocity, startTimeNanos, animation.e(), startTimeNanos, AnimationCancelAction(state, 0))
                step(scope, startTimeNanos, animation, state, block)
            }
            while (scope == null || scope.i.value as Boolean) {
                withFrameNanos { frame ->
                    // without a given start, the run starts at its first frame
                    val run = scope ?: AnimationScope(initialValue, animation.d(), initialVelocity, frame, animation.e(), frame, AnimationCancelAction(state, 0))
                    scope = run
                    step(run, frame, animation, state, block)
                }
            }
        } catch (e: CancellationException) {
            val run = scope
            if (run != null) {
                run.i.value = false
                if (run.g == state.m) {
                    state.o = false
                }
            }
            throw e
        }
    }

    private fun step(scope: AnimationScope, frameTimeNanos: Long, animation: TimedAnimation, state: AnimationStateBase, block: OneArgFunction) {
        val playTime = frameTimeNanos - scope.c
        scope.g = frameTimeNanos
        scope.e.value = animation.b(playTime)
        scope.f = animation.f(playTime)
        if (animation.g(playTime)) {
            scope.h = scope.g
            scope.i.value = false
        }
        // the state follows the scope before block sees it
        state.k.value = scope.e.value
        for (index in 0 until state.l.b()) {
            state.l.e(scope.f.a(index), index)
        }
        state.n = scope.h
        state.m = scope.g
        state.o = scope.i.value as Boolean
        block.b(scope)
    }
}
