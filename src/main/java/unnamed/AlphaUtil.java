/*
 * Wraps one packed offset, exposed as three fields holding the same value, and supplies static
 * arithmetic on packed offsets. Each operation unpacks x from the high word and y from the low
 * word as float bits, works per axis and repacks through Bounds.pack. Several names are aliases of
 * one operation: plus, add, offsetBy and combine; minus, subtract and offset; times and scale;
 * distance and length.
 */
package unnamed;

/**
 * A boxed offset (packed floats, x in the high word), and the offset arithmetic the painters call
 * under this name.
 */
public class AlphaUtil {
    public final long packed;
    public final long packedValue;
    public final long value;

    public AlphaUtil(long packed) {
        this.packed = packed;
        this.packedValue = packed;
        this.value = packed;
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long plus(long a, long b) {
        return Bounds.pack(x(a) + x(b), y(a) + y(b));
    }

    public static long add(long a, long b) {
        return plus(a, b);
    }

    public static long offsetBy(long a, long b) {
        return plus(a, b);
    }

    public static long combine(long a, long b) {
        return plus(a, b);
    }

    public static long minus(long a, long b) {
        return Bounds.pack(x(a) - x(b), y(a) - y(b));
    }

    public static long subtract(long a, long b) {
        return minus(a, b);
    }

    public static long offset(long a, long b) {
        return minus(a, b);
    }

    public static long times(float factor, long offset) {
        // Scales both axes alike: factor 2 turns (1, -3) into (2, -6).
        return Bounds.pack(x(offset) * factor, y(offset) * factor);
    }

    public static long scale(float factor, long offset) {
        return times(factor, offset);
    }

    /** An offset along one axis: mask 1 puts the first value on x, 2 on y. */
    public static long scale(float value, float other, int mask) {
        // For example scale(5, 0, 2) gives the offset (0, 5); any mask other than 1 puts value on
        // y.
        return mask == 1 ? Bounds.pack(value, other) : Bounds.pack(other, value);
    }

    public static float distance(long offset) {
        // Euclidean length via hypot: an offset of (3, 4) gives 5.
        return (float) Math.hypot(x(offset), y(offset));
    }

    public static float length(long offset) {
        return distance(offset);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlphaUtil && ((AlphaUtil) other).packed == this.packed;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.packed);
    }

    @Override
    public String toString() {
        return "Offset(" + x(this.packed) + ", " + y(this.packed) + ')';
    }
}
