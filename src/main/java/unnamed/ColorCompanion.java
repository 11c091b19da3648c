package unnamed;

/** The minified name of Color: b/c/f are Black/White/Transparent, b(...) is copy, d/e/f read blue/green/red. */
public interface ColorCompanion {
    long b = Color.BLACK;
    long c = Color.WHITE;
    long f = Color.TRANSPARENT;

    static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return Color.copy(color, alpha, red, green, blue, mask);
    }

    static long convert(long color, ColorSpace space) {
        return ColorSpace.convert(color, space);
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
