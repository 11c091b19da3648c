package unnamed;

/** Minified pointer id comparison. */
public final class PointerIdEquality {
    private PointerIdEquality() {
    }

    public static boolean a(long a, long b) {
        return a == b;
    }
}
