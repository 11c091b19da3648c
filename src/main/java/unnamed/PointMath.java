package unnamed;

/** Offset addition under another name. */
public final class PointMath {
    private PointMath() {
    }

    public static long add(long a, long b) {
        return OffsetMath.add(a, b);
    }
}
