/*
 * Runs a single suspending step that moves the owner's target to the stored index. invoke builds a
 * fresh copy bound to the given continuation and resumes it with Unit. resume makes the one moveTo
 * call, passing itself so the target can resume it later. A second resume only rethrows any
 * failure in the result and then finishes with Unit.
 */
package unnamed

class DelayedRefreshAction(val owner: IndexTargetOwner, val index: Int, completion: Continuation?) : SuspendLambda(2, completion), Invocable2 {
    var started: Boolean = false

    override fun create(completion: Continuation?, value: Any?): Continuation {
        return DelayedRefreshAction(this.owner, index, completion)
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        val scope = value as Scope
        return (create(continuation as Continuation, scope) as DelayedRefreshAction).resume(UnitValue.INSTANCE)
    }

    override fun resume(result: Any?): Any? {
        val wasStarted = this.started
        if (wasStarted) {
            if (!wasStarted) {
                StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val target = this.owner.target
            // The flag is set before moveTo, so if the call suspends, the later resume takes the
            // first branch instead of moving again.
            this.started = true
            val outcome = target.moveTo(this.index, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
