package unnamed;

/**
 * A posted step: kind 3 runs a pending task posted through a ComponentHub's handler; kind 10
 * releases a released player's analytics listeners (target) on their own thread.
 */
public final class PostedTask implements Runnable {
    public final ComponentHub poster;
    public final PendingTask task;
    public final byte kind;
    public final Object target;

    public PostedTask(ComponentHub poster, PendingTask task, byte kind) {
        this.poster = poster;
        this.task = task;
        this.kind = kind;
        this.target = poster;
    }

    public PostedTask(Object target, byte kind) {
        this.poster = null;
        this.task = null;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((ListenerSet) target).release();
        } else {
            task.run();
        }
    }
}
