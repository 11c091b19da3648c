/*
 * Suspension state for ContextLoader.load: stores the resume label, the last result and a Context,
 * and on resume sets the label's sign bit and calls load again with itself.
 */
package unnamed;

import android.content.Context;

public final class ContextLoadContinuation extends ContinuationBase {
    public final ContextLoader owner;
    public int label;
    public Object result;
    public Context context;

    public ContextLoadContinuation(ContextLoader owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
