/*
 * Places a child in a space by bias: on each axis, half the free space times one plus the bias,
 * with the horizontal bias mirrored right-to-left.
 */
package unnamed;

/** A two-axis alignment by bias (-1 start/top, 0 centre, 1 end/bottom), as a box aligns children. */
public final class Alignment2D implements BoxAlignment, WidgetAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public Alignment2D(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** The offset (packed ints, x high) of size in space, both packed IntSizes. */
    public long align(long size, long space, LayoutDirection layoutDirection) {
        // With space 100 and size 40, cx is 30, so bias -1 gives x 0, bias 0 gives 30 and bias 1
        // gives 60. A size larger than the space gives a negative offset.
        float cx = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float cy = ((int) space - (int) size) / 2f;
        float h = layoutDirection == LayoutDirection.Ltr ? horizontalBias : -horizontalBias;
        // Masking keeps a negative y from spilling its sign bits into x in the high word.
        return (long) Math.round(cx * (1 + h)) << 32 | Math.round(cy * (1 + verticalBias)) & 0xffffffffL;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Alignment2D && ((Alignment2D) other).horizontalBias == horizontalBias
                && ((Alignment2D) other).verticalBias == verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "BiasAlignment(horizontalBias=" + horizontalBias + ", verticalBias=" + verticalBias + ")";
    }
}
