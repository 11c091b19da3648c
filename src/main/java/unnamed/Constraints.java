package unnamed;

/** Static helpers over packed constraints (see ConstraintsBits). */
public final class Constraints {
    private Constraints() {
    }

    public static int maxWidth(long c) {
        return ConstraintsBits.maxWidth(c);
    }

    public static int maxHeight(long c) {
        return ConstraintsBits.maxHeight(c);
    }

    /** copy with Kotlin default bits: a set bit i keeps c's own value for argument i. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return ConstraintsBits.create((mask & 1) != 0 ? ConstraintsBits.minWidth(c) : minWidth,
                (mask & 2) != 0 ? ConstraintsBits.maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? ConstraintsBits.minHeight(c) : minHeight,
                (mask & 8) != 0 ? ConstraintsBits.maxHeight(c) : maxHeight);
    }
}
