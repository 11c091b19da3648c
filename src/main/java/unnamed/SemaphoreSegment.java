/*
 * Segment of a concurrent semaphore queue that holds SEGMENT_SIZE atomic cells. Cancelling a
 * waiter overwrites its cell with the cancelled state and then calls afterCancel on the base
 * segment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SemaphoreSegment extends ConcurrentSegment {
    public final AtomicReferenceArray cells;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int count) {
        super(id, previous, count);
        this.cells = new AtomicReferenceArray(SemaphoreConstants.SEGMENT_SIZE);
    }

    @Override
    public final int slotCount() {
        return SemaphoreConstants.SEGMENT_SIZE;
    }

    @Override
    public final void onCancellation(int index, JobContext context) {
        // The cell is marked before afterCancel runs, so that call already sees the slot as
        // cancelled.
        this.cells.set(index, SemaphoreConstants.CANCELLED_STATE);
        afterCancel();
    }

    public final String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + "]";
    }
}
