package unnamed;

/** The families of the deck's labels: condensed for the display strip, sans-serif for the rest. */
public final class Fonts {
    public static final FontFamily DISPLAY = FontFamily.CONDENSED;
    public static final FontFamily REGULAR = FontFamily.SANS_SERIF;
}
