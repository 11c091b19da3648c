package unnamed;

/**
 * Five tones of a key or accent: lightest to darkest, the fifth is the ink/lcd tone. Callers read the tones under
 * several names, so the aliases below hold the same values.
 */
public final class ColorPalette extends KeyStyle {
    public final long tone1, tone2, tone3, tone4, tone5;
    public final long primary, secondary, tertiary, quaternary, accent, start, end;

    public ColorPalette(long tone1, long tone2, long tone3, long tone4, long tone5) {
        super(tone2);
        this.tone1 = tone1;
        this.tone2 = tone2;
        this.tone3 = tone3;
        this.tone4 = tone4;
        this.tone5 = tone5;
        primary = start = tone1;
        secondary = tone2;
        tertiary = tone3;
        quaternary = tone4;
        accent = end = tone5;
    }

    /** The same tones with another fifth (ink) tone. */
    public static ColorPalette withAccent(ColorPalette palette, long accent) {
        return new ColorPalette(palette.tone1, palette.tone2, palette.tone3, palette.tone4, accent);
    }

    /** The four body tones laid over with a tint (its alpha is the strength); the ink tone stays. */
    public static ColorPalette tinted(ColorPalette palette, long tint) {
        return new ColorPalette(mix(palette.tone1, tint), mix(palette.tone2, tint), mix(palette.tone3, tint), mix(palette.tone4, tint), palette.tone5);
    }

    private static long mix(long base, long tint) {
        float a = Color.alpha(tint);
        return ColorUtils.fromRgb(Color.red(base) + (Color.red(tint) - Color.red(base)) * a,
                Color.green(base) + (Color.green(tint) - Color.green(base)) * a,
                Color.blue(base) + (Color.blue(tint) - Color.blue(base)) * a);
    }

    public boolean equals(Object o) {
        if (!(o instanceof ColorPalette)) {
            return false;
        }
        ColorPalette p = (ColorPalette) o;
        return tone1 == p.tone1 && tone2 == p.tone2 && tone3 == p.tone3 && tone4 == p.tone4 && tone5 == p.tone5;
    }

    public int hashCode() {
        return (((Long.hashCode(tone1) * 31 + Long.hashCode(tone2)) * 31 + Long.hashCode(tone3)) * 31 + Long.hashCode(tone4)) * 31 + Long.hashCode(tone5);
    }
}
