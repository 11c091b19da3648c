package unnamed;

/** The minified font-family companion: defaultFamily and sansSerif. */
public final class FontFamilyDefaults {
    public static final FontFamily defaultFamily = FontFamily.DEFAULT;
    public static final FontFamily sansSerif = FontFamily.SANS_SERIF;
}
