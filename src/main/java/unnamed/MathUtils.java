/*
 * Clamps ints, floats and longs, rounds floats through Kotlin's roundToInt, and scales lengths
 * stored as raw float bits.
 */
package unnamed;

/** Clamping, rounding and the scale-and-offset steps the painters inline. */
public final class MathUtils {
    private MathUtils() {
    }

    public static int coerceIn(int value, int min, int max) {
        // Min is tested first and min <= max is not enforced: with min 10 and max 3, value 5 gives
        // 10 and value 12 gives 3.
        return value < min ? min : Math.min(value, max);
    }

    public static float coerceIn(float value, float min, float max) {
        return value < min ? min : Math.min(value, max);
    }

    public static long coerceIn(long value, long min, long max) {
        return value < min ? min : Math.min(value, max);
    }

    public static float clamp(float value, float min, float max) {
        return coerceIn(value, min, max);
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    // start + fraction of a float held as raw bits (a packed size's half).
    public static float lerp(int lengthBits, float fraction, float start) {
        // Example: the bits of 100f, fraction 0.25 and start 10 give 35.
        return Float.intBitsToFloat(lengthBits) * fraction + start;
    }

    public static float subtractScaled(int lengthBits, float fraction, float value) {
        return value - Float.intBitsToFloat(lengthBits) * fraction;
    }

    public static int hashInt(int value, int hash, int multiplier) {
        // Int arithmetic wraps on overflow; hash 1, value 2 and multiplier 31 give 93.
        return (hash + value) * multiplier;
    }
}
