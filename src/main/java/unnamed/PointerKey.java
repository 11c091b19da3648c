/*
 * Boxes a pointer id for use as a hash key; equals and hashCode read only value.
 */
package unnamed;

/** A boxed pointer id. */
public final class PointerKey {
    public final long value;

    public PointerKey(long value) {
        this.value = value;
    }

    /**
     * Compares raw ids without boxing either one.
     */
    public static boolean areEqual(long a, long b) {
        return a == b;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PointerKey && ((PointerKey) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
