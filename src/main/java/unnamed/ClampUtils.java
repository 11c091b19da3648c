package unnamed;

/** coerceIn under its minified name. */
public final class ClampUtils {
    private ClampUtils() {
    }

    public static float g(float value, float min, float max) {
        return MathUtils.coerceIn(value, min, max);
    }

    public static int h(int value, int min, int max) {
        return MathUtils.coerceIn(value, min, max);
    }
}
