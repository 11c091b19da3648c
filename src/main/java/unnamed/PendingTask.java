package unnamed;

/** Work posted to a handler; cancel() stops it if it hasn't run yet. */
public final class PendingTask implements Runnable {
    public final Runnable body;
    public boolean cancelled;

    public PendingTask(Runnable body) {
        this.body = body;
    }

    public synchronized void cancel() {
        cancelled = true;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (cancelled) {
                return;
            }
        }
        body.run();
    }
}
