package unnamed;

/** The composition local of the deck's colours; unprovided it gives the first finish of the first model. */
public final class DeckThemeLocal {
    public static final ShapeDefinition CURRENT = new ShapeDefinition(
            () -> new ColorScheme(ColorLocals.findTheme(ThemeName.CLASSIC, "").skin), (byte) 1);

    private DeckThemeLocal() {
    }
}
