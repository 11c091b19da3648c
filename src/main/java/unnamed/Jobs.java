package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.JobKt;

/** Job helpers: ensureActive throws the cancellation if the context's job is no longer active. */
public final class Jobs {

    public static void ensureActive(CoroutineContext context) {
        JobKt.ensureActive(context);
    }

    private Jobs() {
    }
}
