package unnamed;

import kotlin.coroutines.Continuation;

/** The state frame of DelegatingCollector.a: resuming it re-enters that function with this frame. */
public final class CollectContinuation extends ContinuationBase {
    public final DelegatingCollector owner;
    public Object result;
    public int label;

    public CollectContinuation(DelegatingCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return owner.a(null, this);
    }
}
