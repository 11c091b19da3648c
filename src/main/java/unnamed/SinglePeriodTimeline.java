/*
 * A snapshot of a player's current media item as a timeline with exactly one window and one
 * period. Values are read once in the constructor, so later player changes do not show up. The
 * window and the period share one static uid created when the class loads.
 */
package unnamed;

public final class SinglePeriodTimeline extends Timeline {
   public static final Object timelineUid;
   public final MediaItem mediaItem;
   public final boolean isSeekable;
   public final boolean isDynamic;
   public final LiveConfig liveConfig;
   public final long durationUs;

   public SinglePeriodTimeline(ForwardingDeckPlayer node) {
      this.mediaItem = node.getCurrentMediaItem();
      this.isSeekable = node.isCurrentMediaItemSeekable();
      this.isDynamic = node.isCurrentMediaItemDynamic();
      // A live item gets the unset live configuration; any other item gets none.
      this.liveConfig = node.isCurrentMediaItemLive() ? LiveConfig.UNSET : null;
      this.durationUs = Util.msToUs(node.getDuration());
   }

   @Override
   public int getIndexOfPeriod(Object uid) {
      // Any uid other than the shared one is reported as absent.
      return timelineUid.equals(uid) ? 0 : -1;
   }

   @Override
   public Period getPeriod(int periodIndex, Period period, boolean setIds) {
      AdPlaybackState adPlaybackState = AdPlaybackState.NONE;
      long durationUs = this.durationUs;
      Object uid = timelineUid;
      // Ignores the index and the setIds flag; the period belongs to window 0, has no ads and
      // spans the snapshot duration.
      period.set(uid, uid, 0, durationUs, 0L, adPlaybackState, false);
      return period;
   }

   @Override
   public int getPeriodCount() {
      return 1;
   }

   @Override
   public Object getUidOfPeriod(int periodIndex) {
      return timelineUid;
   }

   @Override
   public TimelineWindow getWindow(int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
      // The three leading time fields all share one sentinel value, and the window is marked as
      // not a placeholder.
      window.set(timelineUid, this.mediaItem, -9223372036854775807L, -9223372036854775807L, -9223372036854775807L, this.isSeekable, this.isDynamic, this.liveConfig, 0L, this.durationUs, 0, 0, 0L);
      window.isPlaceholder = false;
      return window;
   }

   @Override
   public int getWindowCount() {
      return 1;
   }

   static {
      timelineUid = new Object();
   }
}
