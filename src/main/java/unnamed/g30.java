package unnamed;

import kotlin.coroutines.Continuation;

/** Minified ContinuationImpl: r = invokeSuspend. */
public abstract class g30 extends ContinuationBase {

    public g30(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
