package unnamed;

/** Minified pointer id comparison. */
public final class PointerIdEquality {
    private PointerIdEquality() {
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
