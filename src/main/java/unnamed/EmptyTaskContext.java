package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** Holds kotlin's empty coroutine context under the name the callers use. */
public final class EmptyTaskContext {
    public static final EmptyCoroutineContext instance = EmptyCoroutineContext.INSTANCE;

    private EmptyTaskContext() {
    }
}
