package unnamed;

/** The default font family under the name ChartPainter uses. */
public final class FontFamilies {
    public static final FontFamily DEFAULT = FontFamily.DEFAULT;
}
