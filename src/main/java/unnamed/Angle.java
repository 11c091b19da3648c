package unnamed;

/** Size helpers on packed float sizes (width high, height low). */
public final class Angle {
    public static float minDimension(long size) {
        return Math.min(Math.abs(Float.intBitsToFloat((int) (size >> 32))), Math.abs(Float.intBitsToFloat((int) size)));
    }

    public static float minSide(long size) {
        return minDimension(size);
    }

    public static float shortSide(long size) {
        return minDimension(size);
    }

    public static float min(long size) {
        return minDimension(size);
    }

    public static float fromSize(long size) {
        return minDimension(size);
    }

    public static boolean isEqual(long a, long b) {
        return a == b;
    }

    /** As Compose prints a Size; the unspecified size (NaN bits) prints as such. */
    public static String format(long size) {
        if (size == 0x7FC000007FC00000L) {
            return "Size.Unspecified";
        }
        return "Size(" + Float.intBitsToFloat((int) (size >> 32)) + ", " + Float.intBitsToFloat((int) size) + ')';
    }
}
