package unnamed;

/** Packed-colour statics under the names the screens use (hand on to Color). */
public final class Colors {
    public static final long black = Color.BLACK;
    public static final long white = Color.WHITE;
    /** Dark grey of printed brand text. */
    public static final long dark = ColorUtils.fromArgb(0xFF202020L);

    private Colors() {
    }

    public static long withAlpha(long color, float alpha, float red, float green, float blue, int mask) {
        return Color.copy(color, alpha, red, green, blue, mask);
    }

    public static boolean equal(long a, long b) {
        return a == b;
    }

    public static float red(long color) {
        return Color.red(color);
    }

    public static float green(long color) {
        return Color.green(color);
    }

    public static float blue(long color) {
        return Color.blue(color);
    }
}
