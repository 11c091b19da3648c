/*
 * Continuation that re-enters AwaitSource.await with itself when resumed, storing the resumed
 * value in result and marking label before the call.
 */
package unnamed;

public final class AwaitContinuation extends ContinuationBase {

    public Object result;
    public int label;

    public final AwaitSource owner;

    public AwaitContinuation(AwaitSource owner, Resumable continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Sets the top bit of label so the value await sees differs from a first entry, then
        // passes this continuation back in.
        this.label |= Integer.MIN_VALUE;
        return this.owner.await(null, this);
    }
}
