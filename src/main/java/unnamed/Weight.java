package unnamed;

/** Modifier.weight under the name DeckComposable and DeckPanels use (ui's LayoutWeight does the work). */
public final class Weight extends LayoutWeight {
    public Weight(float weight, boolean fill) {
        super(weight, fill);
    }

    /** modifier.weight(weight): a filled share of the row's or column's leftover space. */
    public static UiModifier of(Modifier modifier, float weight) {
        return (UiModifier) modifier.then(new LayoutWeight(weight, true));
    }
}
