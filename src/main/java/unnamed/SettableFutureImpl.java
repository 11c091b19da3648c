/*
 * Completes a FutureBase at most once by compare-and-swapping its value away from null, to a
 * result, a Failure, or a SetFuture link to another future. After a winning swap
 * FutureBase.complete runs; a losing swap returns false and leaves the earlier value in place.
 */
package unnamed;

public final class SettableFutureImpl extends FutureBase {
    public final boolean setResult(Object object) {

        if (object == null) {

            // Null results are stored as the NULL marker so a null result stays distinct from the
            // unset state.
            object = FutureBase.NULL;
        }

        if (FutureBase.ATOMIC_HELPER.casValue(this, null, object)) {

            FutureBase.complete(this);
            return true;
        } else {
            return false;
        }
    }

    public final boolean setException(Throwable throwable) {
        Failure failure = new Failure(throwable);
        if (FutureBase.ATOMIC_HELPER.casValue(this, null, failure)) {
            FutureBase.complete(this);
            return true;
        } else {
            return false;
        }
    }

    public final boolean setFuture(RunnableFutureImpl future) {

        future.getClass();
        Object current = this.value;
        if (current == null) {
            // An already finished future has its value copied in directly instead of being linked.
            if (future.isDone()) {
                Object result = FutureBase.getFutureValue(future);
                if (FutureBase.ATOMIC_HELPER.casValue(this, null, result)) {
                    FutureBase.complete(this);
                    return true;
                }

                return false;
            }

            // Otherwise this future holds a SetFuture that listens on the other future through the
            // inline executor.
            SetFuture setFuture = new SetFuture(this, future);
            if (FutureBase.ATOMIC_HELPER.casValue(this, null, setFuture)) {
                try {
                    future.addListener(setFuture, InlineExecutor.INSTANCE);
                    return true;
                } catch (Throwable e) {
                    Failure failure;
                    try {
                        failure = new Failure(e);
                    } catch (Throwable e1) {
                        failure = Failure.FALLBACK_INSTANCE;
                    }

                    // The failure replaces the link only if the SetFuture is still the value; true
                    // is returned anyway because this call already claimed the future.
                    FutureBase.ATOMIC_HELPER.casValue(this, setFuture, failure);
                    return true;
                }
            }

            current = this.value;
        }

        // If this future was cancelled first, the cancellation is passed on to the given future
        // with the same interrupt flag.
        if (current instanceof Cancellation) {
            future.cancel(((Cancellation) current).wasInterrupted);
        }

        return false;
    }
}
