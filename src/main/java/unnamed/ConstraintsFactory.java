package unnamed;

/** Makes packed constraints from the four bounds. */
public final class ConstraintsFactory {
    private ConstraintsFactory() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return ConstraintsBits.create(minWidth, maxWidth, minHeight, maxHeight);
    }
}
