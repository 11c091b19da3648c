/*
 * Holds one static entry that passes a vertical arrangement and a horizontal alignment to
 * Columns.columnMeasurePolicy and returns its policy.
 */
package unnamed;

/** ColumnKt: columnMeasurePolicy(verticalArrangement, horizontalAlignment, composer, changed). */
public final class ColumnPolicyFactory {
    private ColumnPolicyFactory() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return Columns.columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed);
    }
}
