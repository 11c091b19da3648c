package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

/** kotlinx's cancellable continuation, built (mode, delegate) as the tree writes it; result() is getResult(). */
public final class CancellableWaiter extends CancellableContinuationImpl<Object> {

    public CancellableWaiter(int resumeMode, Continuation delegate) {
        super(delegate, resumeMode);
    }

    public Object result() {
        return getResult();
    }

    public void invokeOnCancellation(CancelHandlerBase handler) {
        invokeOnCancellationInternal$kotlinx_coroutines_core(handler);
    }
}
