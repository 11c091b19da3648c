package unnamed;

/** The app came to the foreground at timestamp (ms). */
public final class ForegroundEvent {
    public final long timestamp;

    public ForegroundEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
