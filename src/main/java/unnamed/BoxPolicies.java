package unnamed;

/** Boxes' policy maker under the names DeckPanels and SaveCancelButtons use. */
public final class BoxPolicies {
    private BoxPolicies() {
    }

    public static BoxPolicy box(Object alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy of(Object alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }
}
