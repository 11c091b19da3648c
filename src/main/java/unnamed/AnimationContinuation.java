/*
 * Continuation frame for a suspending call: invokeSuspend stores the resumed value, sets the sign
 * bit of label, and passes this frame back to Suspensions.suspend with every other argument null.
 */
package unnamed;

public final class AnimationContinuation extends ContinuationBase {
    public CallbackOwner callbackOwner;
    public Target target;
    public StateHolder stateHolder;

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return Suspensions.suspend(null, null, null, null, this);
    }

    public AnimationContinuation(CallFrame continuation) {
        super(continuation);
    }
}
