package unnamed;

import java.util.Map;

/**
 * A node's surface session (SurfaceNode, a modifier state's default action): the node queued to run
 * with its constraints and offset, the callback told of changes (handler), the snapshots handed to
 * operators, and whether it runs, was cancelled or released.
 */
public class Session {
    public boolean released;
    public boolean cancelled;
    public boolean running;
    public Object pending;
    public Object queued;
    public Callback handler;
    public Map snapshots;
    public ScratchBuffer buffer;
    public SnapshotMap snapshot;
    public long constraints;
    public long offset;

    /** Back to idle: nothing runs and nothing is cancelled. */
    public void reset() {
        running = false;
        cancelled = false;
    }

    /** Queues the node to run with these (packed) constraints and offset. */
    public void schedule(SurfaceNode node, long constraints, long offset) {
        queued = node;
        this.constraints = constraints;
        this.offset = offset;
        running = true;
    }

    public void attachSnapshot(SnapshotMap snapshot) {
        this.snapshot = snapshot;
    }

    public void notifyChanged() {
        if (handler != null) {
            handler.invoke(this);
        }
    }
}
