package unnamed;

/** Names a loaded period: the period's uid and the sequence number of its window's load. */
public final class MediaPeriodId implements MediaPeriodRef {
    public final Object uid;
    public final long windowSequenceNumber;

    public MediaPeriodId(Object uid, long windowSequenceNumber) {
        this.uid = uid;
        this.windowSequenceNumber = windowSequenceNumber;
    }
}
