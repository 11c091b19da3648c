package unnamed;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Where a waiter parks (TimedRefreshAction): under lock, waitState 20 means a continuation is waiting in
 * pendingContinuation; 0 means nobody waits.
 */
public final class WaitCoordinator {
    public final Object lock = new Object();
    public int waitState;
    public CancellableContinuation pendingContinuation;

    /** Clears what an earlier, finished wait left. */
    public void prepare() {
        synchronized (lock) {
            waitState = 0;
            pendingContinuation = null;
        }
    }
}
