package unnamed;

/** The rack cards' colours: LOCAL_COLORS maps a tape to its TrackColors (unprovided: no own colour). */
public final class TrackTheme {
    public static final ShapeDefinition LOCAL_COLORS = new ShapeDefinition(
            () -> (Callback) tape -> new TrackColors(null), (byte) 1);

    private TrackTheme() {
    }

    /** The content colour readable on background: dark on a light background, light on a dark one. */
    public static long contentColorFor(long background, long dark, long light) {
        int argb = Color.toArgb(background);
        double luminance = (0.299 * ((argb >> 16) & 0xFF) + 0.587 * ((argb >> 8) & 0xFF) + 0.114 * (argb & 0xFF)) / 255.0;
        return luminance > 0.5 ? dark : light;
    }
}
