/*
 * Continuation for a suspending call on SuspendOwner. It keeps the resume result and state label,
 * then re-enters owner.execute with itself, so execution continues from the saved label.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationBase {
    public final SuspendOwner owner;
    public Object result;
    public int label;
    public long savedLong;

    public SuspendingContinuation(SuspendOwner owner, ContinuationBase continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells execute that it is resuming this continuation rather than
        // starting a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(0L, null, this);
    }
}
