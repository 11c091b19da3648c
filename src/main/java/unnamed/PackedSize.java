/*
 * Keeps an integer width and height in one long, splits them back out, and compares and hashes by
 * the whole long.
 */
package unnamed;

/** A boxed IntSize: value packs width (high) and height (low). */
public final class PackedSize {
    public final long value;

    public PackedSize(long value) {
        this.value = value;
    }

    public int getWidth() {
        return (int) (value >> 32);
    }

    public int getHeight() {
        // The cast keeps the low 32 bits; e.g. 0x0000000A_00000014 gives width 10 and height 20.
        return (int) value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedSize && ((PackedSize) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return getWidth() + " x " + getHeight();
    }
}
