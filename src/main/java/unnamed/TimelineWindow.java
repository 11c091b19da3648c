/*
 * Holds one timeline window as a mutable record that callers pass into Timeline.getWindow to be
 * filled, so one instance can be reused across calls. set overwrites it in a single call and
 * returns it for chaining.
 */
package unnamed;

/** One window of a timeline, filled by Timeline.getWindow. Times are in microseconds. */
public final class TimelineWindow {
    /** The uid of the only window of a single-window timeline. */
    public static final Object SINGLE_WINDOW_UID = new Object();
    /**
     * This shared uid is the default; Timeline.getPeriod copies the window's uid into the period
     * as both its id and uid.
     */
    public Object uid = SINGLE_WINDOW_UID;
    public MediaItem mediaEntry;
    public Object payload;
    /**
     * These three time fields are in milliseconds, unlike the microsecond Us fields below.
     */
    public long presentationStartTimeMs;
    public long windowStartTimeMs;
    public long elapsedRealtimeEpochOffsetMs;
    public boolean isSeekable;
    public boolean isDynamic;
    public LiveConfig liveConfiguration;
    public boolean isPlaceholder;
    public long defaultPositionUs;
    public long durationUs;
    public int firstPeriodIndex;
    public int lastPeriodIndex;
    public long positionInFirstPeriodUs;

    /**
     * Every field is replaced, including payload and isPlaceholder, which are not parameters.
     * Nothing from an earlier fill survives.
     */
    public TimelineWindow set(Object uid, MediaItem mediaItem, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, LiveConfig liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) {
        this.uid = uid;
        this.mediaEntry = mediaItem;
        // payload is cleared, so a caller wanting one must assign it after set.
        this.payload = null;
        this.presentationStartTimeMs = presentationStartTimeMs;
        this.windowStartTimeMs = windowStartTimeMs;
        this.elapsedRealtimeEpochOffsetMs = elapsedRealtimeEpochOffsetMs;
        this.isSeekable = isSeekable;
        this.isDynamic = isDynamic;
        this.liveConfiguration = liveConfiguration;
        this.defaultPositionUs = defaultPositionUs;
        this.durationUs = durationUs;
        this.firstPeriodIndex = firstPeriodIndex;
        this.lastPeriodIndex = lastPeriodIndex;
        this.positionInFirstPeriodUs = positionInFirstPeriodUs;
        // isPlaceholder is always reset to false; Timeline.getPeriod passes this flag on to the
        // period.
        this.isPlaceholder = false;
        return this;
    }
}
