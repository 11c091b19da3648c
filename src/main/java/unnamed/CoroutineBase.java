package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * A coroutine that is a Job in its parent (kotlinx's StandaloneCoroutine): an uncaught failure goes to the
 * context's CoroutineExceptionHandler. Started at once when active, else on start() (onStart).
 */
public abstract class CoroutineBase extends AbstractCoroutine<Object> {

    public CoroutineBase(CoroutineContext parentContext, boolean active) {
        super(parentContext, true, active);
    }

    @Override
    protected boolean handleJobException(Throwable exception) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), exception);
        return true;
    }
}
