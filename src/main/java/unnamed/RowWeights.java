package unnamed;

/** RowScope.weight as the deck screens call it: Modifier.weight(1f) on the empty modifier. */
public final class RowWeights {
    private RowWeights() {
    }

    public static UiModifier weight() {
        return new LayoutWeight(1f, true);
    }
}
