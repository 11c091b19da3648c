package unnamed;

/** windowInsetsPadding as the screens call it: with an InsetsPadding element, or with insets (a SizeCalculator). */
public final class InsetMods {
    private InsetMods() {
    }

    public static UiModifier apply(Modifier modifier, Object insets) {
        InsetsPadding padding = insets instanceof InsetsPadding ? (InsetsPadding) insets : new InsetsPadding((SizeCalculator) insets, 0);
        return (UiModifier) modifier.then(padding);
    }
}
