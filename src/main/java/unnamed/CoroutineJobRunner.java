/*
 * A coroutine whose body is created unstarted at construction and begins running only when onStart
 * resumes it through its dispatcher.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CoroutineJobRunner extends CoroutineBase {
    public final Continuation job;

    public CoroutineJobRunner(CoroutineContext context, Function2 lock) {
        super(context, false);
        this.job = ColorUtils.createCoroutineUnintercepted(this, this, lock);
    }

    /**
     * If starting fails, the cause is unwrapped from a DispatchFailure when it is one, recorded as
     * this coroutine's failed result and then rethrown to the caller without being wrapped.
     */
    @Override
    public final void onStart() {
        Continuation job = this.job;
        try {
            KotlinRuntimeHelpers.resumeCancellableWith(ColorUtils.intercepted(job), Unit.INSTANCE);
        } catch (Throwable e) {
            Throwable cause = e;
            if (cause instanceof DispatchFailure) {
                cause = ((DispatchFailure) cause).wrapped;
            }
            resumeWith(ResultKt.createFailure(cause));
            throw sneakyThrow(cause);
        }
    }

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
