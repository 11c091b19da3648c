package unnamed;

/** Minified RowKt: a = rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static RowPolicy a(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return Rows.rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }
}
