package unnamed;

/** Padding helpers of the panel files; the panel's colour comes from DeckScreen's background. */
public final class TapeDeckKt {
    private TapeDeckKt() {
    }

    /** The body's panel: inset by padH at the sides and padV at top and bottom. */
    public static UiModifier tapeDeckPanel(Modifier modifier, float padH, float padV) {
        return Paddings.padding(modifier, padH, padV);
    }

    public static UiModifier padding(Modifier modifier, float all) {
        return Paddings.paddingAll(modifier, all);
    }

    /** padding(start, top, end, bottom) with Kotlin's default bits (1 start, 2 top, 4 end, 8 bottom). */
    public static UiModifier paddingWithDefaults(Modifier modifier, float start, float top, float end, float bottom, int defaults) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, defaults);
    }
}
