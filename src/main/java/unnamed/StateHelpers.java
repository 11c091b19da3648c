package unnamed;

/** collectIsPressedAsState and rememberTextMeasurer as ComposeHelpers names them; DeckPanels holds both. */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static MutableValue collectIsPressedAsState(InteractionSource source, Object composer) {
        return DeckPanels.rememberPressed(source, (Composer) composer);
    }

    public static TextMeasurer rememberTextMeasurer(Object composer) {
        return (TextMeasurer) DeckPanels.rememberTextMeasure((Composer) composer);
    }
}
