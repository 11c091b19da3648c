package unnamed;

/**
 * A boxed colour. The long is packed as Compose packs it: an sRGB colour is its argb int in the
 * high 32 bits; any other colour space holds half-float components, a 10-bit alpha and a 6-bit
 * colour-space id in the low bits (16 is Unspecified, 17 Oklab). ColorValue and ColorCompanion are other
 * names of this class, used by callers that box a colour for a list or a field.
 */
public final class Color implements ColorValue, ColorCompanion {
    public static final long BLACK = 0xFF000000L << 32;
    public static final long WHITE = 0xFFFFFFFFL << 32;
    public static final long GRAY = 0xFF888888L << 32;
    public static final long TRANSPARENT = 0L;
    public static final long UNSPECIFIED = 16L;
    public static final long NONE = BLACK, SHADOW = BLACK, BASE = BLACK, baseColor = BLACK, DARK = BLACK, SHADE = BLACK;
    public static final long HIGHLIGHT = WHITE, highlightColor = WHITE, LIGHT = WHITE, SHINE = WHITE, ACCENT = WHITE;
    public static final long TRACK_BASE = WHITE, TRACK_LIGHT = TRANSPARENT, CLEAR = TRANSPARENT;
    // Stability markers the decompiled equals/hashCode read; they carry no colour.
    public static final int STABLE = 0, KIND = 0;

    public final long value;
    public final long a;

    public Color(long value) {
        this.value = value;
        this.a = value;
    }

    public static long fromArgb(long argb) {
        return (argb & 0xffffffffL) << 32;
    }

    /** Components in the colour's own space; sRGB gives 0..1. */
    public static float red(long color) {
        return (color & 63L) == 0 ? ((color >>> 48) & 255) / 255.0f : half((int) (color >>> 48));
    }

    public static float green(long color) {
        return (color & 63L) == 0 ? ((color >>> 40) & 255) / 255.0f : half((int) (color >>> 32));
    }

    public static float blue(long color) {
        return (color & 63L) == 0 ? ((color >>> 32) & 255) / 255.0f : half((int) (color >>> 16));
    }

    public static float alpha(long color) {
        return (color & 63L) == 0 ? ((color >>> 56) & 255) / 255.0f : ((color >>> 6) & 1023) / 1023.0f;
    }

    public static int space(long color) {
        return (int) (color & 63L);
    }

    /** Packs components; space 0 is sRGB, anything else is stored as half floats. */
    public static long pack(float r, float g, float b, float alpha, int space) {
        if (space == 0) {
            long argb = (long) (clamp(alpha) * 255 + 0.5f) << 24 | (long) (clamp(r) * 255 + 0.5f) << 16
                    | (long) (clamp(g) * 255 + 0.5f) << 8 | (long) (clamp(b) * 255 + 0.5f);
            return argb << 32;
        }
        return ((long) toHalf(r) & 0xffff) << 48 | ((long) toHalf(g) & 0xffff) << 32 | ((long) toHalf(b) & 0xffff) << 16
                | ((long) (clamp(alpha) * 1023 + 0.5f) & 1023) << 6 | (space & 63);
    }

    /** copy(alpha, red, green, blue) with Kotlin's default mask: a set bit keeps that component. */
    public static long copy(long color, float alpha, float red, float green, float blue, int mask) {
        return pack((mask & 2) != 0 ? red(color) : red, (mask & 4) != 0 ? green(color) : green,
                (mask & 8) != 0 ? blue(color) : blue, (mask & 1) != 0 ? alpha(color) : alpha, space(color));
    }

    /** The android int of a colour, converting from Oklab when needed; Unspecified paints black. */
    public static int toArgb(long color) {
        if (color == UNSPECIFIED) {
            return 0xFF000000;
        }
        if (space(color) != 0) {
            color = ColorSpace.convert(color, ColorSpace.SRGB);
        }
        return (int) (color >>> 32);
    }

    public static String describe(long color) {
        return "Color(" + red(color) + ", " + green(color) + ", " + blue(color) + ", " + alpha(color) + ", "
                + (space(color) == 0 ? "sRGB IEC61966-2.1" : space(color) == 16 ? "Unspecified" : "Oklab") + ')';
    }

    private static float clamp(float v) {
        return v < 0f ? 0f : v > 1f ? 1f : v;
    }

    static float half(int bits) {
        return android.util.Half.toFloat((short) bits);
    }

    static short toHalf(float v) {
        return android.util.Half.toHalf(v);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Color && ((Color) other).value == this.value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public String toString() {
        return describe(this.value);
    }
}
