package unnamed;

/** Modifier.safeDrawingPadding(): padded by the host window's safe-drawing insets. */
public final class SafeArea {
    private SafeArea() {
    }

    public static UiModifier padding(Object composer, Modifier modifier) {
        return InsetMods.apply(modifier, InsetOps.current(composer).safeDrawing);
    }
}
