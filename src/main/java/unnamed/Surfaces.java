package unnamed;

/** The deck surface's inset: padded by the window's safe-drawing insets (as SafeArea.padding). */
public final class Surfaces {
    private Surfaces() {
    }

    public static UiModifier decorate(Object composer, Modifier modifier) {
        return SafeArea.padding(composer, modifier);
    }
}
