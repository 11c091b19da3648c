package unnamed;

/** Constraints construction with Kotlin default bits, and clamping. */
public final class ConstraintUtils {
    private ConstraintUtils() {
    }

    /** A set bit i uses the default for argument i: 0 for minimums, unbounded for maximums. */
    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsBits.create((mask & 1) != 0 ? 0 : minWidth, (mask & 2) != 0 ? Integer.MAX_VALUE : maxWidth,
                (mask & 4) != 0 ? 0 : minHeight, (mask & 8) != 0 ? Integer.MAX_VALUE : maxHeight);
    }

    public static long constrain(long constraints, long size) {
        return ConstraintsBits.constrain(constraints, size);
    }
}
