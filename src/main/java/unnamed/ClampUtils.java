/*
 * Clamps a float or int into a range by delegating both overloads to MathUtils.
 */
package unnamed;

/** coerceIn under another name. */
public final class ClampUtils {
    private ClampUtils() {
    }

    public static float coerceIn(float value, float min, float max) {
        return MathUtils.coerceIn(value, min, max);
    }

    public static int coerceIn(int value, int min, int max) {
        return MathUtils.coerceIn(value, min, max);
    }
}
