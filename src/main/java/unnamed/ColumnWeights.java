package unnamed;

/** ColumnScope.weight as the deck screens call it. */
public final class ColumnWeights {
    private ColumnWeights() {
    }

    public static UiModifier weight(Modifier modifier, float weight) {
        return Weight.of(modifier, weight);
    }
}
