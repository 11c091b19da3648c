/*
 * Offers two names for building a column's measure policy. Both forward their four arguments
 * unchanged to Columns.columnMeasurePolicy, so either name builds the policy the same way.
 */
package unnamed;

/** Columns' policy maker under the names TapeDeckUi and ComposeHelpers use. */
public final class ColumnLayout {
    /**
     * No instances: callers use only the statics.
     */
    private ColumnLayout() {
    }

    public static ColumnMeasurePolicy columnPolicy(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return Columns.columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return Columns.columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed);
    }
}
