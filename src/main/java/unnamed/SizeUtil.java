package unnamed;

/** Size helpers on packed float sizes. */
public final class SizeUtil {
    public static float minDimension(long size) {
        return Angle.minDimension(size);
    }
}
