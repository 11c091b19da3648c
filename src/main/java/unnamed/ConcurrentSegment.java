package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A segment of a lock-free queue of cells (kotlinx's Segment): id in the queue, the previous segment, and a
 * count of cells cancelled so far; once all are, the segment can be dropped.
 */
public abstract class ConcurrentSegment {
    public final long id;
    public volatile ConcurrentSegment prev;
    private final AtomicInteger cleaned = new AtomicInteger();

    protected ConcurrentSegment(long id, ConcurrentSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
    }

    public abstract int slotCount();

    public abstract void onCancellation(int index, JobContext context);

    /** A cell of this segment was cancelled. */
    public final void afterCancel() {
        cleaned.incrementAndGet();
    }

    public final boolean isRemoved() {
        return cleaned.get() == slotCount();
    }
}
