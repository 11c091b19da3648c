package unnamed;

/** The default font family under the name ColorScaleDrawer uses. */
public final class FontSets {
    public static final FontFamily DEFAULT = FontFamily.DEFAULT;
}
