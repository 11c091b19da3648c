package unnamed;

/** The minified font-family companion: a is the default family, b sans-serif. */
public final class bb0 {
    public static final FontFamily a = FontFamily.DEFAULT;
    public static final FontFamily b = FontFamily.SANS_SERIF;
}
