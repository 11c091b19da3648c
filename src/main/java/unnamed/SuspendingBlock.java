package unnamed;

import kotlin.coroutines.Continuation;

/** Minified suspend action: run(continuation) is its suspending body (launched by ActionThunk kind 19). */
public interface SuspendingBlock {
    Object run(Continuation continuation);
}
