package unnamed;

/** A scrollable whose scroll-by animation PlaybackTrackerJob kind 2 runs: h(offset) = the offset's part along its axis. */
public interface AxisScroller {
    float h(long offset);

    /** Scrolls by delta pixels along the axis; returns the part taken (less at an end). */
    float scrollBy(float delta);
}
