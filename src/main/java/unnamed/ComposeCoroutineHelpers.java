/*
 * Holds two forwarding helpers: remember passes its inputs, init block and composer to
 * Saveables.remember, and yieldNow suspends through the kotlinx yield with the caller's
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Helpers: remember = rememberSaveable(inputs) { init() }, yieldNow = yield(). */
public final class ComposeCoroutineHelpers {
    private ComposeCoroutineHelpers() {
    }

    public static Object remember(Object[] inputs, Object init, Object composer, int changed) {
        return Saveables.remember(inputs, init, composer, changed);
    }

    public static Object yieldNow(Continuation continuation) {
        return YieldKt.yield(continuation);
    }
}
