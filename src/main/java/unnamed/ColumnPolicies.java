/*
 * Offers two more names for building a column's measure policy. Both pass the same four arguments
 * straight to Columns.columnMeasurePolicy.
 */
package unnamed;

/** Columns' policy maker under the names SaveCancelButtons and DeckComposable use. */
public final class ColumnPolicies {
    private ColumnPolicies() {
    }

    /**
     * composer and changed are forwarded, but Columns.columnMeasurePolicy does not read them.
     */
    public static ColumnMeasurePolicy columnPolicy(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return Columns.columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return Columns.columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed);
    }
}
