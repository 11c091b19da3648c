package unnamed;

import kotlin.coroutines.Continuation;

/** The state frame of DensityWrapper.awaitCancelled: resuming it re-enters that function with this frame. */
public final class AwaitCancelledState extends ContinuationBase {
    public final DensityWrapper owner;
    public Object result;
    public int label;

    public AwaitCancelledState(DensityWrapper owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.awaitCancelled(this);
    }
}
