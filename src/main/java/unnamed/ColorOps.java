/*
 * Static pass-throughs to Color, so for the same packed long these methods give exactly the
 * results of Color.
 */
package unnamed;

/** Colour helpers under the name VGroup and PlaybackStatusDrawer use. */
public final class ColorOps {
    public static final long UNSPECIFIED = Color.UNSPECIFIED;

    /**
     * The mask bits keep the colour's own component: 1 alpha, 2 red, 4 green, 8 blue.
     */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return Color.copy(color, alpha, red, green, blue, mask);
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
