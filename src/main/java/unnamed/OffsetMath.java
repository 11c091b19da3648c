package unnamed;

/** Arithmetic on Compose offsets packed in a long (x float bits high, y low). */
public final class OffsetMath {
    private OffsetMath() {
    }

    static long pack(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    static float x(long offset) {
        return Float.intBitsToFloat((int) (offset >> 32));
    }

    static float y(long offset) {
        return Float.intBitsToFloat((int) offset);
    }

    public static long add(long a, long b) {
        return pack(x(a) + x(b), y(a) + y(b));
    }

    public static long plus(long a, long b) {
        return add(a, b);
    }

    public static long subtract(long a, long b) {
        return pack(x(a) - x(b), y(a) - y(b));
    }

    public static float length(long offset) {
        return (float) Math.hypot(x(offset), y(offset));
    }

    // Offset.copy with the default x (mask bit 1): only y changes.
    public static long copy(long offset, float y, int defaults) {
        return pack(x(offset), y);
    }
}
