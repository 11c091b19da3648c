package unnamed;

/** Box measure policies and Box(modifier) without content. */
public final class Boxes {
    private Boxes() {
    }

    public static BoxPolicy boxMeasurePolicy(Object alignment, boolean propagateMinConstraints) {
        return new Layouts.BoxMeasure(alignment, propagateMinConstraints);
    }

    /** Box(modifier): a node with no children, as large as its modifier and the minimum constraints make it. */
    public static void box(Modifier modifier, Object composer, int changed) {
        Layouts.layout(modifier, boxMeasurePolicy(LayoutKeys.TOP_START, false), (Composer) composer, () -> { });
    }
}
