package unnamed;

/** Minified pointer id comparison. */
public final class oo2 {
    private oo2() {
    }

    public static boolean a(long a, long b) {
        return a == b;
    }
}
