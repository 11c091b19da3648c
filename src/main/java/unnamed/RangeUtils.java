/*
 * Int and long clamping, each handed to MathUtils.coerceIn with value, min and max in that order.
 */
package unnamed;

/** coerceIn for ints and longs. */
public final class RangeUtils {
    private RangeUtils() {
    }

    public static int clampInt(int value, int min, int max) {
        return MathUtils.coerceIn(value, min, max);
    }

    public static long clampLong(long value, long min, long max) {
        return MathUtils.coerceIn(value, min, max);
    }
}
