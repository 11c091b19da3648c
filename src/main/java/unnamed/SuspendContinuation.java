/*
 * Continuation frame for a suspending call on owner: each resume stores the incoming value in
 * result, sets the sign bit of resultState and re-enters owner.execute with this same frame.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public final SuspendSource owner;
    public SuspendSource caller;
    public ScopeHandle scope;
    public Object result;
    public int resultState;

    public SuspendContinuation(SuspendSource owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the owner
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
