package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;

/**
 * Runs a coroutine's block at once in the caller (kotlinx's startUndispatchedOrReturnIgnoreTimeout): the
 * result comes back directly unless the block suspends or waits for children. With ignoreTimeout, the
 * coroutine's own timeout is returned as a failure value instead of thrown.
 */
public final class UndispatchedStart {

    public static Object startIgnoringTimeout(CoroutineBase coroutine, boolean ignoreTimeout, Object receiver, Object block) {
        Object result;
        try {
            result = ((Function2) block).invoke(receiver, coroutine);
        } catch (Throwable e) {
            result = new CompletedExceptionally(e, false);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (result == suspended) {
            return suspended;
        }
        Object state = coroutine.makeCompletingOnce$kotlinx_coroutines_core(result);
        if (state == JobSupportKt.COMPLETING_WAITING_CHILDREN) {
            return suspended;
        }
        if (state instanceof CompletedExceptionally failed) {
            boolean ownTimeout = failed.cause instanceof TimeoutSignal signal && signal.coroutine == coroutine;
            if (ignoreTimeout && ownTimeout) {
                return result instanceof CompletedExceptionally ? ResultKt.createFailure(failed.cause) : result;
            }
            throw rethrow(failed.cause);
        }
        return JobSupportKt.unboxState(state);
    }

    private static RuntimeException rethrow(Throwable error) {
        if (error instanceof RuntimeException runtime) {
            throw runtime;
        }
        if (error instanceof Error fatal) {
            throw fatal;
        }
        throw new RuntimeException(error);
    }

    private UndispatchedStart() {
    }
}
