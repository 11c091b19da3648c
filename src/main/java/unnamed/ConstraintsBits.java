package unnamed;

/**
 * Constraints packed in a long: min width in bits 0-15, max width 16-31, min height 32-47, max
 * height 48-63. 0xFFFF in a max field means unbounded (Integer.MAX_VALUE); larger sizes are
 * clamped to 0xFFFE px.
 */
public final class ConstraintsBits {
    static final int INF = 0xFFFF;

    private ConstraintsBits() {
    }

    static long field(int value) {
        return value == Integer.MAX_VALUE ? INF : Math.max(0, Math.min(value, INF - 1));
    }

    static int unfield(long bits) {
        int v = (int) (bits & INF);
        return v == INF ? Integer.MAX_VALUE : v;
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return field(minWidth) | field(maxWidth) << 16 | field(minHeight) << 32 | field(maxHeight) << 48;
    }

    public static int minWidth(long c) {
        return unfield(c);
    }

    public static int maxWidth(long c) {
        return unfield(c >>> 16);
    }

    public static int minHeight(long c) {
        return unfield(c >>> 32);
    }

    public static int maxHeight(long c) {
        return unfield(c >>> 48);
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != Integer.MAX_VALUE;
    }

    /** Exactly width x height. */
    public static long fixed(int width, int height) {
        return create(width, width, height, height);
    }

    /** The packed IntSize (width high, height low) clamped into c. */
    public static long constrain(long c, long size) {
        int w = Math.max(minWidth(c), Math.min((int) (size >> 32), maxWidth(c)));
        int h = Math.max(minHeight(c), Math.min((int) size, maxHeight(c)));
        return (long) w << 32 | h & 0xffffffffL;
    }

    public static int constrainWidth(long c, int width) {
        return Math.max(minWidth(c), Math.min(width, maxWidth(c)));
    }

    public static int constrainHeight(long c, int height) {
        return Math.max(minHeight(c), Math.min(height, maxHeight(c)));
    }

    /** other limited to the ranges of c. */
    public static long constrainConstraints(long c, long other) {
        return create(constrainWidth(c, minWidth(other)), constrainWidth(c, maxWidth(other)),
                constrainHeight(c, minHeight(other)), constrainHeight(c, maxHeight(other)));
    }

    /** The same constraints with the minimums dropped. */
    public static long loose(long c) {
        return create(0, maxWidth(c), 0, maxHeight(c));
    }

    /** Shrinks (or grows, for negative values) every bound by the given pixels. */
    public static long offset(long c, int horizontal, int vertical) {
        int maxW = maxWidth(c), maxH = maxHeight(c);
        return create(Math.max(0, minWidth(c) + horizontal), maxW == Integer.MAX_VALUE ? maxW : Math.max(0, maxW + horizontal),
                Math.max(0, minHeight(c) + vertical), maxH == Integer.MAX_VALUE ? maxH : Math.max(0, maxH + vertical));
    }
}
