package unnamed;

/** padding(start, top, end, bottom) under the name LapTimeRenderer uses (Paddings does the work). */
public final class ClickableModifier {
    private ClickableModifier() {
    }

    public static UiModifier padding(Modifier modifier, float start, float top, float end, float bottom) {
        return Paddings.paddingEdges(modifier, start, top, end, bottom, 0);
    }
}
