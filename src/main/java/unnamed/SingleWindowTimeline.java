/*
 * Timeline that reports a single placeholder window wrapping the given media item, whatever window
 * index is requested.
 */
package unnamed;

public final class SingleWindowTimeline extends Timeline {
    public final MediaItem timeline;

    public SingleWindowTimeline(MediaItem timeline) {
        this.timeline = timeline;
    }

    @Override
    public final TimelineWindow getWindow(
            int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        // The passed window is filled in place and returned. Every time field not given as zero
        // gets the same sentinel, and the two flags are set to false then true.
        window.set(
                TimelineWindow.SINGLE_WINDOW_UID,
                timeline,
                -9223372036854775807L,
                -9223372036854775807L,
                -9223372036854775807L,
                false,
                true,
                null,
                0L,
                -9223372036854775807L,
                0,
                0,
                0L);
        window.isPlaceholder = true;
        return window;
    }
}
