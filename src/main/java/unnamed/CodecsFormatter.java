package unnamed;

import kotlin.coroutines.Continuation;

/** The suspend frame of StylusHandwritingAction's forwarding mode: resuming re-enters invoke. */
public final class CodecsFormatter extends ContinuationBase {
    public final StylusHandwritingAction owner;
    public Object result;
    public int label;

    public CodecsFormatter(StylusHandwritingAction owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit marks a resumed call.
        this.label |= Integer.MIN_VALUE;
        return owner.invoke(null, this);
    }
}
