package unnamed;

/** The app went to the background at timestamp (ms). */
public final class BackgroundEvent {
    public final long timestamp;

    public BackgroundEvent(long timestamp) {
        this.timestamp = timestamp;
    }
}
