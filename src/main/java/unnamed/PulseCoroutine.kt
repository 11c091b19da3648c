/*
 * Runs a per-frame loop for as long as its scope stays active. The first value from
 * ContextFrameClock becomes a start time, and each later request gets a new lambda built from that
 * start, the scale and the shared state. mode picks the payload: 0 means an OffsetPair driving
 * PulseFrameLambda, and any other value means a MutableFloatState driving FrameStepLambda. label,
 * startRef and pendingRef carry progress across suspensions, and a zero scale ends the run before
 * any frame is requested.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class PulseCoroutine(
    @JvmField val scale: Float,
    @JvmField val value: Any,
    @JvmField val state: MutableState<Any?>,
    completion: Continuation<Any?>?,
    @JvmField val mode: Byte,
) : SuspendLambdaBase(2, completion),
    Function2<Any?, Any?, Any?> {
    @JvmField var startRef: LongRef? = null
    /**
     * Points at the same LongRef as startRef before the first request, so writing its value on
     * resume sets the start time; it is cleared once the loop begins.
     */
    @JvmField var pendingRef: LongRef? = null
    @JvmField var label: Byte = 0
    @JvmField var scope: Any? = null

    override fun invoke(receiver: Any?, continuation: Any?): Any? =
        (o(continuation as Continuation<*>, receiver as CoroutineScope) as PulseCoroutine).r(Unit)

    /**
     * A copy keeps mode 0 only when this instance has mode 0; any other mode becomes 1 in the
     * copy.
     */
    override fun o(completion: Continuation<*>, receiver: Any?): Continuation<*> {
        if (mode == 0.toByte()) {
            val offsets = value as OffsetPair
            val coroutine = PulseCoroutine(scale, offsets, state, completion as Continuation<Any?>, 0)
            coroutine.scope = receiver
            return coroutine
        }
        val floatState = value as MutableFloatState
        val coroutine = PulseCoroutine(scale, floatState, state, completion as Continuation<Any?>, 1)
        coroutine.scope = receiver
        return coroutine
    }

    override fun r(result: Any?): Any? {
        val state = this.state
        val value = this.value
        val scale = this.scale
        val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
        val unit = Unit
        val context = context
        val scope = this.scope as CoroutineScope
        val start: LongRef
        // label 1 waits for the first frame time, label 2 for each following frame
        when (label.toInt()) {
            0 -> {
                ResultFailureCheck.throwOnFailure(result)
                if (scale == 0.0f) return unit
                val ref = LongRef()
                val frameLambda = FrameLambda(22)
                this.scope = scope
                this.startRef = ref
                this.pendingRef = ref
                this.label = 1
                val frameTime = ContextFrameClock.A(context).B(frameLambda, this)
                if (frameTime === suspended) return suspended
                start = ref
                // Reached when the first request returns without suspending; the returned Number
                // becomes the start time.
                ref.value = (frameTime as Number).toLong()
            }
            1 -> {
                val pending = pendingRef!!
                start = startRef!!
                ResultFailureCheck.throwOnFailure(result)
                pending.value = (result as Number).toLong()
            }
            2 -> {
                start = startRef!!
                ResultFailureCheck.throwOnFailure(result)
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // isActive is checked again after every frame, so cancelling the scope ends the loop at
        // the next resume.
        while (Helpers.isActive(scope)) {
            val frame = if (mode == 0.toByte()) {
                val offsets = value as OffsetPair
                PulseFrameLambda(start, offsets, scale, state)
            } else {
                val floatState = value as MutableFloatState
                FrameStepLambda(start, floatState, state, 9)
            }
            this.scope = scope
            this.startRef = start
            this.pendingRef = null
            this.label = 2
            if (ContextFrameClock.A(context).B(frame, this) === suspended) return suspended
        }
        return unit
    }
}
