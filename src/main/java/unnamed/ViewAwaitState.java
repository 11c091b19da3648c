package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The state frame of ViewCoroutineScope.awaitAndRun: resuming it re-enters that function, which returns only
 * by suspending or throwing.
 */
public final class ViewAwaitState extends ContinuationBase {
    public final ViewCoroutineScope owner;
    public Object result;
    public int label;

    public ViewAwaitState(ViewCoroutineScope owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        owner.awaitAndRun(null, this);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
