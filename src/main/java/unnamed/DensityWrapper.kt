/*
 * Lets one coroutine wait until another side reports cancel or finish, using two flags and a
 * StateMachine that acts as a lock. finish and cancel set their flag and release the lock if it is
 * held. awaitReset acquires the lock and clears both flags, leaving the lock held. awaitCancelled
 * then waits on that held lock until finish or cancel releases it, and reports whether cancel was
 * the cause. The expected order is awaitReset, then awaitCancelled, with finish or cancel coming
 * from elsewhere.
 */
package unnamed

/**
 * Density forwarding to delegate, plus cancel/finish flags and a lock that awaitCancelled
 * parks on.
 */
class DensityWrapper(val delegate: Density) : Density by delegate {
    /**
     * Set by cancel, returned by awaitCancelled and cleared by awaitReset.
     */
    var cancelled: Boolean = false
    var finished: Boolean = false
    val channel: StateMachine = StateMachine()

    
    fun finish() {
        finished = true
        val mutex = this.channel
        // The lock is released only when it is held, so calling finish with no waiter, or calling
        // it twice, never unlocks a free lock.
        if (mutex.isLocked()) {
            mutex.unlock(null)
        }
    }
    
    fun cancel() {
        cancelled = true
        val mutex = this.channel
        // Same release rule as finish: a second call, or a call with nothing locked, only sets the
        // flag.
        if (mutex.isLocked()) {
            mutex.unlock(null)
        }
    }

    
    /**
     * Label 0 is first entry and label 1 is a resume after the lock was granted. The lock stays
     * held on return, which is what makes a later awaitCancelled wait.
     */
    fun awaitReset(continuation: Continuation): Any? {
        val frame: AwaitResetState
        val existing = continuation as? AwaitResetState
        // Reuse the caller's frame only when it is being resumed.
        if (existing != null && (existing.label and Int.MIN_VALUE) != 0) {
            existing.label -= Int.MIN_VALUE
            frame = existing
        } else {
            frame = AwaitResetState(this, continuation)
        }
        val stateResult = frame.result
        val label = frame.label
        if (label != 0) {
            if (label != 1) {
                StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(stateResult)
        } else {
            ResultKt.throwOnFailure(stateResult)
            frame.label = 1
            val outcome = this.channel.lock(frame)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        cancelled = false
        finished = false
        return UnitValue.INSTANCE
    }
    

    
    fun awaitCancelled(continuation: Continuation): Any? {
        val frame: AwaitCancelledState
        val existing = continuation as? AwaitCancelledState
        // Reuse the caller's frame only when it is being resumed.
        if (existing != null && (existing.label and Int.MIN_VALUE) != 0) {
            existing.label -= Int.MIN_VALUE
            frame = existing
        } else {
            frame = AwaitCancelledState(this, continuation)
        }
        val stateResult = frame.result
        val label = frame.label
        val mutex = this.channel
        if (label != 0) {
            if (label != 1) {
                StateErrors.throwIllegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(stateResult)
            // Resumed after the lock was granted: release it at once, as on the non-suspending
            // path.
            mutex.unlock(null)
        } else {
            ResultKt.throwOnFailure(stateResult)
            // If either flag is already set, the lock is not touched and the current cancelled
            // value is returned at once. Otherwise lock waits while the lock is held and is
            // released again straight away, so the lock serves only as a signal.
            if (!cancelled && !finished) {
                frame.label = 1
                val outcome = mutex.lock(frame)
                val suspended = SuspendMarker.COROUTINE_SUSPENDED
                if (outcome === suspended) {
                    return suspended
                }
                mutex.unlock(null)
            }
        }
        // true means cancel ran; false means only finish was seen.
        return cancelled
    }
    
}
