package unnamed;

/**
 * Composition locals of the deck's colours that the shared controls read: colors (a ThemeColors,
 * DeckScreen provides its ColorScheme) and LOCAL_PALETTE (the finish's accent-key palette).
 * Unprovided, both come from the first finish of the first cover model.
 */
public final class ThemeLocals {
    public static final ShapeDefinition colors = new ShapeDefinition(
            () -> new ColorScheme(ColorLocals.findTheme(ThemeName.CLASSIC, "").skin), (byte) 1);
    public static final ShapeDefinition LOCAL_PALETTE = new ShapeDefinition(
            () -> ColorLocals.findTheme(ThemeName.CLASSIC, "").skin.accentKey, (byte) 1);

    private ThemeLocals() {
    }
}
