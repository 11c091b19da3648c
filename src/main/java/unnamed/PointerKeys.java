/*
 * Compares two pointer ids by plain long equality; holds no state.
 */
package unnamed;

/** Pointer id comparison. */
public final class PointerKeys {
    private PointerKeys() {
    }

    public static boolean matches(long a, long b) {
        return a == b;
    }
}
