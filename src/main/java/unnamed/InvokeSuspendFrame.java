/*
 * Coroutine frame whose invokeSuspend step passes the resumed result straight to the abstract r
 * that subclasses implement.
 */
package unnamed;

import kotlin.coroutines.Continuation;

/** Minified ContinuationImpl: r = invokeSuspend. */
public abstract class InvokeSuspendFrame extends ContinuationBase {

    public InvokeSuspendFrame(Continuation completion) {
        super(completion);
    }

    public abstract Object r(Object result);

    @Override
    public final Object invokeSuspend(Object result) {
        return r(result);
    }
}
