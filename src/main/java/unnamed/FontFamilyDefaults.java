package unnamed;

/** The minified font-family companion: a is the default family, b sans-serif. */
public final class FontFamilyDefaults {
    public static final FontFamily a = FontFamily.DEFAULT;
    public static final FontFamily b = FontFamily.SANS_SERIF;
}
