package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.Delay;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.DisposableHandle;

/** The timer of a context's dispatcher (kotlinx's Delay, or its default one). */
public final class DelaySupport {
    private final Delay delay;

    private DelaySupport(Delay delay) {
        this.delay = delay;
    }

    public static DelaySupport delayOf(CoroutineContext context) {
        return new DelaySupport(DelayKt.getDelay(context));
    }

    /** Runs block after timeMillis unless the returned handle is disposed first. */
    public DisposableHandle invokeOnTimeout(long timeMillis, Runnable block, CoroutineContext context) {
        return delay.invokeOnTimeout(timeMillis, block, context);
    }
}
