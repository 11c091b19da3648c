package unnamed;

/** A packed size's width. */
public final class SizeMath {
    private SizeMath() {
    }

    public static float width(long size) {
        return OffsetMath.x(size);
    }
}
