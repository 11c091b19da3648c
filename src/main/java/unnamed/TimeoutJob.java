package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CompletedExceptionally;

/**
 * The coroutine of a block run with a time limit (kotlinx's TimeoutCoroutine): run() is the timer firing,
 * which cancels it with a TimeoutSignal; when it completes, the caller (uCont) resumes with its result.
 */
public final class TimeoutJob extends CoroutineBase implements Runnable {
    public final long time;
    public final Continuation uCont;

    public TimeoutJob(long time, Continuation uCont) {
        super(uCont.getContext(), true);
        this.time = time;
        this.uCont = uCont;
    }

    @Override
    public void run() {
        cancelCoroutine(new TimeoutSignal("Timed out waiting for " + time + " ms", this));
    }

    @Override
    protected void afterCompletion(Object state) {
        Object result = state instanceof CompletedExceptionally failed ? ResultKt.createFailure(failed.cause) : state;
        KotlinRuntimeHelpers.resumeCancellableWith(IntrinsicsKt.intercepted(uCont), result);
    }
}
