/*
 * Abstract base for a buffered channel's select side: subclasses supply the closed check, the
 * segment lookup and the cell update, while the static field updaters and the Unsafe offset let
 * callers change senders, receivers and receiveSegment atomically.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLongFieldUpdater;
import kotlinx.coroutines.channels.ChannelSegment;

/**
 * A buffered channel as its select registration sees it (kotlinx's BufferedChannel): the send and receive
 * counters, the current receive segment, and the cell operations.
 */
public abstract class SelectCore {
    /**
     * newUpdater finds fields by name and needs them volatile, so renaming senders or receivers,
     * or dropping volatile, makes class initialisation fail.
     */
    public static final AtomicLongFieldUpdater<SelectCore> sendersCounter = AtomicLongFieldUpdater.newUpdater(SelectCore.class, "senders");
    public static final AtomicLongFieldUpdater<SelectCore> receiversCounter = AtomicLongFieldUpdater.newUpdater(SelectCore.class, "receivers");
    public static final long receiveSegmentOffset;

    static {
        try {
            // Resolved once at class load; a missing receiveSegment field becomes an
            // ExceptionInInitializerError.
            receiveSegmentOffset = UnsafeAccess.UNSAFE.objectFieldOffset(SelectCore.class.getDeclaredField("receiveSegment"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public volatile long senders;
    public volatile long receivers;
    public volatile ChannelSegment receiveSegment;

    public abstract boolean isClosedForReceive();

    public abstract ChannelSegment findSegmentReceive(long id, ChannelSegment start);

    public abstract Object updateCellReceive(ChannelSegment segment, int index, long counter, Object waiter);

    public long getSendersCount() {
        return senders;
    }
}
