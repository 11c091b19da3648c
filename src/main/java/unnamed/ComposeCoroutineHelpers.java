package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.YieldKt;

/** Minified helpers: l = rememberSaveable(inputs) { init() }, B = yield(). */
public final class ComposeCoroutineHelpers {
    private ComposeCoroutineHelpers() {
    }

    public static Object l(Object[] inputs, Object init, Object composer, int changed) {
        return Saveables.remember(inputs, init, composer, changed);
    }

    public static Object B(Continuation continuation) {
        return YieldKt.yield(continuation);
    }
}
