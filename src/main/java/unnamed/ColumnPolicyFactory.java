package unnamed;

/** Minified ColumnKt: a = columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {
    }

    public static ColumnMeasurePolicy a(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return Columns.columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed);
    }
}
