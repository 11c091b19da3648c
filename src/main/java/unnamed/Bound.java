package unnamed;

/** Measures grid lines: cell sizes across the grid and the gap between cells. */
public final class Bound {
    public final Paging paging;
    public final int[] slotSizes;
    public final int spacing;

    public Bound(Paging paging, int[] slotSizes, int spacing) {
        this.paging = paging;
        this.slotSizes = slotSizes;
        this.spacing = spacing;
    }

    /** Constraints of an item covering span cells from offset: exactly their width, any height. */
    public final long spanConstraints(int offset, int span) {
        int width = 0;
        for (int i = offset; i < offset + span; i++) {
            width += this.slotSizes[i];
        }
        width += this.spacing * Math.max(0, span - 1);
        return ConstraintsBits.create(width, width, 0, Integer.MAX_VALUE);
    }
}
