/*
 * Builds a timeline from parallel per-item arrays of uids, durations in microseconds and media
 * items, either read from media source holders or passed in directly. Window i and period i both
 * stand for item i, so the two counts match and each window's first and last period index is its
 * own index. getIndexOfPeriod maps a uid back to its index by a linear scan.
 */
package unnamed;

import java.util.List;

/** The timeline of a playlist: one window and one period per item, in playlist order. */
public final class PlaylistTimeline extends Timeline {
    public final Object[] uids;
    public final long[] durationsUs;
    public final MediaItem[] items;
    public final ItemOrder order;

    /** From the holders of a media source list; each holder's source timeline gives its window. */
    public PlaylistTimeline(List holders, ItemOrder order) {
        int count = holders.size();
        this.uids = new Object[count];
        this.durationsUs = new long[count];
        this.items = new MediaItem[count];
        this.order = order;
        TimelineWindow window = new TimelineWindow();
        for (int i = 0; i < count; i++) {
            MediaItemHolder holder = (MediaItemHolder) holders.get(i);
            // Reads only window 0 of each holder's source timeline and reuses one window object
            // across the loop, so each holder gives exactly one entry.
            holder.source.timelineHolder.getWindow(0, window, 0L);
            uids[i] = holder.uid;
            durationsUs[i] = window.durationUs;
            items[i] = window.mediaEntry;
        }
    }

    /**
     * The three arrays must share one length, since every count comes from uids alone.
     */
    public PlaylistTimeline(Object[] uids, long[] durationsUs, MediaItem[] items) {
        this.uids = uids;
        this.durationsUs = durationsUs;
        this.items = items;
        this.order = new ItemOrder();
    }

    @Override
    public int getWindowCount() {
        return uids.length;
    }

    @Override
    public int getPeriodCount() {
        return uids.length;
    }

    @Override
    public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
        long durationUs = durationsUs[windowIndex];
        // A window whose length is not known yet is a placeholder.
        window.set(uids[windowIndex], items[windowIndex], -9223372036854775807L, -9223372036854775807L, -9223372036854775807L,
                durationUs != -9223372036854775807L, false, null, 0L, durationUs, windowIndex, windowIndex, 0L);
        window.isPlaceholder = durationUs == -9223372036854775807L;
        return window;
    }

    @Override
    public Period getPeriod(int periodIndex, Period period, boolean setIds) {
        Object uid = uids[periodIndex];
        // The period uses the item's uid as both its id and its uid, and its last flag marks the
        // same unknown-length duration as a placeholder.
        return period.set(uid, uid, periodIndex, durationsUs[periodIndex], 0L, AdPlaybackState.NONE, durationsUs[periodIndex] == -9223372036854775807L);
    }

    @Override
    public Object getUidOfPeriod(int periodIndex) {
        return uids[periodIndex];
    }

    @Override
    public int getIndexOfPeriod(Object uid) {
        for (int i = 0; i < uids.length; i++) {
            // The first match wins, so duplicate uids resolve to the lower index, and -1 means no
            // match.
            if (uids[i].equals(uid)) {
                return i;
            }
        }
        return -1;
    }
}
