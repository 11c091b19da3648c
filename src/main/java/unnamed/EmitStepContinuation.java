/*
 * Resumes SuspendingStep.execute: invokeSuspend stores the result, sets the top bit of state and
 * re-enters execute with this frame as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitStepContinuation extends ContinuationBase {
    public Object result;
    public final SuspendingStep owner;
    public int state;

    public EmitStepContinuation(SuspendingStep owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
