package unnamed;

/** Row measure policies under the names some composables call (foundation's Rows policies). */
public final class LayoutMeasure {
    private LayoutMeasure() {
    }

    public static RowPolicy rowMeasurePolicy(Object arrangement, Object verticalAlignment, Composer composer, int changed) {
        return Rows.rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }

    public static RowPolicy rowPolicy(Object arrangement, Object verticalAlignment, Composer composer, int changed) {
        return Rows.rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }
}
