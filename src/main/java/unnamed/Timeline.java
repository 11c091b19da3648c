package unnamed;

/**
 * Windows (what the user sees as items) and periods (what is loaded) of a playlist. The base
 * behaviour is the single-item case: one window and one period sharing the window's uid; playlist
 * timelines override the counts.
 */
public abstract class Timeline {
    /** No windows, no periods. */
    public static final Timeline EMPTY = new Timeline() {
        @Override
        public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
            throw new IndexOutOfBoundsException("Empty timeline");
        }

        @Override
        public int getWindowCount() {
            return 0;
        }

        @Override
        public int getPeriodCount() {
            return 0;
        }
    };

    public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs);

    public int getWindowCount() {
        return 1;
    }

    public int getPeriodCount() {
        return 1;
    }

    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        TimelineWindow window = getWindow(0, new TimelineWindow(), 0L);
        period.set(window.uid, window.uid, 0, window.durationUs, 0L, AdPlaybackState.NONE, window.isPlaceholder);
        return period;
    }

    public Object getUidOfPeriod(int periodIndex) {
        return getWindow(0, new TimelineWindow(), 0L).uid;
    }

    public int getIndexOfPeriod(Object uid) {
        return getPeriodCount() > 0 && getUidOfPeriod(0).equals(uid) ? 0 : -1;
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public final int indexOfPeriod(Object uid) {
        return getIndexOfPeriod(uid);
    }

    public final int periodCount() {
        return getPeriodCount();
    }
}
