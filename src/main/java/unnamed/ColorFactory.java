package unnamed;

/** Colour factories (an argb literal to a packed colour) under the name some painters use. */
public final class ColorFactory {
    public static long fromArgb(long argb) {
        return Color.fromArgb(argb);
    }

    public static long toColor(long argb) {
        return Color.fromArgb(argb);
    }

    public static long fromLong(long argb) {
        return Color.fromArgb(argb);
    }

    public static long create(long argb) {
        return Color.fromArgb(argb);
    }
}
