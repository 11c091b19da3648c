package unnamed;

/** Minified window-insets padding (WindowInsetsPaddingKt): L(modifier, insets) pads the modifier by the insets. */
public final class kh1 {
    private kh1() {
    }

    public static UiModifier L(Modifier modifier, Object insets) {
        return InsetMods.apply(modifier, insets);
    }
}
