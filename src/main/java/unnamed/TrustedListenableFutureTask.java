/*
 * Runs its callable when run() is called on a future that is not yet done, then publishes the
 * value or the thrown failure through a compare-and-set.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableFuture;

/** Minified TrustedListenableFutureTask (Guava): a listenable future that runs its callable once and keeps the outcome. */
public final class TrustedListenableFutureTask extends FutureBase implements RunnableFuture {
    private Callable callable;

    public TrustedListenableFutureTask(Callable callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        Callable task = callable;
        // After a finished run the callable is null, and a done future keeps its value, so both
        // cases return without calling.
        if (task == null || isDone()) {
            return;
        }
        Object outcome;
        try {
            Object result = task.call();
            // A null result is stored as FutureBase.NULL because null in the value slot means not
            // done, which the compare-and-set below expects.
            outcome = result == null ? FutureBase.NULL : result;
        } catch (Throwable t) {
            outcome = new Failure(t);
        }
        callable = null;
        // If another completion set the value first, this outcome is dropped and complete is not
        // called.
        if (FutureBase.ATOMIC_HELPER.casValue(this, null, outcome)) {
            FutureBase.complete(this);
        }
    }
}
