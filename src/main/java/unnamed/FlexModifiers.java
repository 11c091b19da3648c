package unnamed;

/** flexible(): Modifier.weight(1f) on an empty modifier. */
public final class FlexModifiers {
    private FlexModifiers() {
    }

    public static UiModifier flexible() {
        return new LayoutWeight(1f, true);
    }
}
