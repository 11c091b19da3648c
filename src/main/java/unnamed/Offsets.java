package unnamed;

/** Offset helpers on packed values. */
public final class Offsets {
    public static long plus(long a, long b) {
        return AlphaUtil.plus(a, b);
    }

    public static long minus(long a, long b) {
        return AlphaUtil.minus(a, b);
    }

    /** An int offset (packed ints, x high) as a float offset. */
    public static long toOffset(long intOffset) {
        return Bounds.pack((int) (intOffset >> 32), (int) intOffset);
    }
}
