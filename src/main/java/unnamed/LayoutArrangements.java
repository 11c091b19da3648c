/*
 * Places children along one axis by the kind byte: it sums the sizes, splits the free space into a
 * start offset and a gap between items, and writes rounded positions. TOP and HORIZONTAL are the
 * same instance as START, and BOTTOM the same as END, so one object serves both axes.
 */
package unnamed;

/**
 * The fixed arrangements (compose Arrangement.Start/End/Top/Bottom/Center/SpaceBetween/SpaceEvenly/
 * SpaceAround), picked by kind. Horizontal ones mirror right-to-left.
 */
public final class LayoutArrangements implements HorizontalArrangement, VerticalArrangement {
    public static final LayoutArrangements START = new LayoutArrangements((byte) 0);
    public static final LayoutArrangements END = new LayoutArrangements((byte) 1);
    public static final LayoutArrangements CENTER = new LayoutArrangements((byte) 2);
    public static final LayoutArrangements SPACE_BETWEEN = new LayoutArrangements((byte) 3);
    public static final LayoutArrangements SPACE_EVENLY = new LayoutArrangements((byte) 4);
    public static final LayoutArrangements SPACE_AROUND = new LayoutArrangements((byte) 5);
    public static final LayoutArrangements TOP = START;
    public static final LayoutArrangements BOTTOM = END;
    public static final LayoutArrangements HORIZONTAL = START;
    public static final LayoutArrangements VERTICAL = TOP;

    public final byte kind;

    public LayoutArrangements(byte kind) {
        this.kind = kind;
    }

    @Override
    public void arrange(DensityConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        arrange(density, totalSize, sizes, outPositions);
        if (layoutDirection == LayoutDirection.Rtl) {
            // Mirrors each position within the total. With totalSize 100 and sizes {20, 20} at 0
            // and 80, the positions become 80 and 0.
            for (int i = 0; i < sizes.length; i++) outPositions[i] = totalSize - outPositions[i] - sizes[i];
        }
    }

    @Override
    public void arrange(DensityConverter density, int totalSize, int[] sizes, int[] outPositions) {
        int n = sizes.length;
        int used = 0;
        for (int size : sizes) used += size;
        // Free space is negative when the children overflow; the offsets and gaps then go negative
        // too.
        float free = totalSize - used;
        float gap, x;
        switch (kind) {
            case 1: gap = 0; x = free; break;
            case 2: gap = 0; x = free / 2; break;
            // SPACE_BETWEEN: totalSize 100 and sizes {20, 20} give free 60, gap 60 and positions 0
            // and 80. A single child sits at 0.
            case 3: gap = n > 1 ? free / (n - 1) : 0; x = 0; break;
            case 4: gap = free / (n + 1); x = gap; break;
            case 5: gap = n > 0 ? free / n : 0; x = gap / 2; break;
            default: gap = 0; x = 0; break;
        }
        for (int i = 0; i < n; i++) {
            // x stays a float, so fractional gaps don't pile up rounding error; only each written
            // position is rounded.
            outPositions[i] = Math.round(x);
            x += sizes[i] + gap;
        }
    }

    @Override
    public float spacing() {
        return 0f;
    }
}
