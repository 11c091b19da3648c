package unnamed;

/** WindowInsets.Companion as DeckPanels names it: the current holder, and Modifier.shadow merged in. */
public final class WindowInsetsAccess {
    private WindowInsetsAccess() {
    }

    public static InsetOps of(Object composer) {
        return InsetOps.current(composer);
    }

    public static UiModifier shadow(Modifier modifier, float elevation, Object shape) {
        return ModifierEffects.shadow(modifier, elevation, shape);
    }
}
