/*
 * Gathers packed colour constants and channel helpers on one interface, so callers can read them
 * without naming Color. Every constant is Color's black, white or transparent, and each method
 * passes straight through to Color.
 */
package unnamed;

/** Another name of Color, with the colour statics its callers read. */
public interface ColorValue {
    long BLACK = Color.BLACK;
    long WHITE = Color.WHITE;
    long ACCENT = Color.WHITE;
    long SHADOW = Color.BLACK;
    long DEFAULT = Color.WHITE;
    long GLOSS = Color.WHITE;
    long GLOSS_END = Color.TRANSPARENT;
    long base = Color.WHITE;
    long primary = Color.WHITE;
    long secondary = Color.BLACK;
    long tertiary = Color.TRANSPARENT;

    static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return Color.copy(color, alpha, red, green, blue, mask);
    }

    /**
     * This does the same as copy and withAlpha: the mask is forwarded as is, so all three give one
     * result for the same arguments.
     */
    static long copy$default(long color, float alpha, float red, float green, float blue, int mask) {
        return Color.copy(color, alpha, red, green, blue, mask);
    }

    static long withAlpha(long color, float alpha, float red, float green, float blue, int mask) {
        return Color.copy(color, alpha, red, green, blue, mask);
    }

    static float red(long color) {
        return Color.red(color);
    }

    static float green(long color) {
        return Color.green(color);
    }

    static float blue(long color) {
        return Color.blue(color);
    }
}
