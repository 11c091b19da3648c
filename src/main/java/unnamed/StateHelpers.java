package unnamed;

/** collectIsPressedAsState and rememberTextMeasurer as ComposeHelpers names them; TapeDeckUi2 holds both. */
public final class StateHelpers {
    private StateHelpers() {
    }

    public static MutableValue collectIsPressedAsState(InteractionSource source, Object composer) {
        return TapeDeckUi2.rememberPressed(source, (Composer) composer);
    }

    public static TextMeasurer rememberTextMeasurer(Object composer) {
        return (TextMeasurer) TapeDeckUi2.rememberTextMeasure((Composer) composer);
    }
}
