package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * This scope holds no state, and every call returns the same empty coroutine context (GlobalScope).
 */
public final class DefaultSpecProvider implements Scope {
    public static final DefaultSpecProvider INSTANCE;

    static {
        INSTANCE = new DefaultSpecProvider();
    }

    @Override
    public final CoroutineContext context() {
        return EmptyCoroutineContext.INSTANCE;
    }
}
