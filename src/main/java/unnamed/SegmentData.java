/*
 * Holds parallel arrays for each segment plus a fallback table. count is fixed at construction to
 * the length of ids.
 */
package unnamed;

public final class SegmentData {
   public final int[] ids;
   public final TrackTable[] tables;
   public final int[][][] values;
   public final int[] offsets;
   public final TrackTable fallback;
   public final int count;

   public SegmentData(int[] ids, TrackTable[] tables, int[] offsets, int[][][] values, TrackTable fallback) {
      this.ids = ids;
      this.tables = tables;
      this.values = values;
      this.offsets = offsets;
      this.fallback = fallback;
      this.count = ids.length;
   }
}
