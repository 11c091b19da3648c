package unnamed;

/** Settings of the analytics client that the upload and the event pipeline read. */
public class AnalyticsConfig {
    public ServerRegion serverZone = ServerRegion.US;
    // Opted out: events are neither stored nor sent.
    public boolean optOut;
    public int flushQueueSize = 30;
    public long flushIntervalMillis = 30000L;
    public long minTimeBetweenSessionsMillis = 300000L;
    public boolean flushInBackground = true;
}
