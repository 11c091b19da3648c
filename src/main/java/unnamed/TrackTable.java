package unnamed;

/** One table of a SegmentData: values by id. */
public final class TrackTable {
    public final int[] ids;
    public final int[] values;

    public TrackTable(int[] ids, int[] values) {
        this.ids = ids;
        this.values = values;
    }
}
