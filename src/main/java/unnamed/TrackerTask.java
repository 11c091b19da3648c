package unnamed;

/** Starts (kind 1) or stops (kind 0) an interaction tracker on its handler's (main) thread. */
public final class TrackerTask implements Runnable {
    public final InteractionTracker tracker;
    public final int kind;

    public TrackerTask(InteractionTracker tracker, int kind) {
        this.tracker = tracker;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            tracker.start();
        } else {
            tracker.stop();
        }
    }
}
