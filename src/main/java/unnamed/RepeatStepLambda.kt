/*
 * Scrolls target by a float step once per frame, for as long as the step is non-zero and scope is
 * active, running StepHelpers.afterStep after each scroll. invoke creates a copy holding the step
 * and starts it. Phase 1 marks a wait for the next frame and phase 2 a pending scrollBy. delta
 * carries the step across each suspension.
 */
package unnamed

class RepeatStepLambda(val scope: Scope, val target: ScrollTarget, val key: String, val state: StepState, val items: List<*>, val firstValue: ValueCell, val secondValue: ValueCell, completion: Continuation?) : SuspendLambda(2, completion), Invocable2 {
    var phase: Byte = 0
    var delta: Float = 0f

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val floatValue = (value as Number).toFloat()
        return (create(continuation as Continuation, floatValue) as RepeatStepLambda).resume(UnitValue.INSTANCE)
    }

    override fun create(completion: Continuation?, value: Any?): Continuation {
        val first = this.firstValue
        val second = this.secondValue
        val lambda = RepeatStepLambda(scope, target, key, state, items, first, second, completion)
        lambda.delta = (value as Number).toFloat()
        return lambda
    }

    override fun resume(result: Any?): Any? {
        val step = this.delta
        val label = this.phase
        val suspended = SuspendMarker.COROUTINE_SUSPENDED
        // Resuming from phase 1 means the frame arrived, so that frame's scroll is issued here.
        // From phase 2 the scroll has finished and only afterStep remains before the loop repeats.
        if (label.toInt() != 0) {
            if (label.toInt() != 1) {
                if (label.toInt() != 2) {
                    StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultKt.throwOnFailure(result)
            } else {
                ResultKt.throwOnFailure(result)
                this.delta = step
                this.phase = 2
                if (FrameUtils.scrollBy(target, step, this) === suspended) {
                    return suspended
                }
            }
            val second = this.secondValue
            val name = this.key
            StepHelpers.afterStep(target, firstValue, second, state, name, items)
        } else {
            ResultKt.throwOnFailure(result)
        }
        // Repeat one step per frame while the step is non-zero and the scope is active.
        while (true) {
            // A step of 0 returns at once without waiting for any frame. The active check runs
            // before each frame wait, so the loop ends there once scope is no longer active.
            if (step == 0.0f || !ColorUtils.isActive(this.scope)) {
                return UnitValue.INSTANCE
            }
            // A new frame callback is created each round. The loop breaks to return the suspend
            // marker whenever either wait suspends.
            val frameCallback = StepFrameCallback(5.toByte())
            this.delta = step
            this.phase = 1
            val context = this.context
            if (FrameUtils.frameClock(context).awaitFrame(frameCallback, this) === suspended) {
                break
            }
            this.delta = step
            this.phase = 2
            if (FrameUtils.scrollBy(target, step, this) === suspended) {
                break
            }
            val second = this.secondValue
            val name = this.key
            StepHelpers.afterStep(target, firstValue, second, state, name, items)
        }
        return suspended
    }
}
