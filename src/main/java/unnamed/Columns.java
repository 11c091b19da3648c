/*
 * Builds a column's measure policy from an arrangement and an alignment; the other column helpers
 * forward here. policy is a second name for the same builder.
 */
package unnamed;

/** Column measure policies: Column(verticalArrangement, horizontalAlignment); ColumnMeasurePolicy does the work. */
public final class Columns {
    private Columns() {
    }

    public static ColumnMeasurePolicy columnMeasurePolicy(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        HorizontalAlignment alignment = (HorizontalAlignment) horizontalAlignment;
        // An alignment that is already a HorizontalAlign is used as is; any other alignment is
        // wrapped in a new one. A non-VerticalArrangement arrangement fails its cast, and composer
        // and changed are ignored.
        return new ColumnMeasurePolicy((VerticalArrangement) arrangement,
                alignment instanceof HorizontalAlign ? (HorizontalAlign) alignment : new HorizontalAlign(alignment));
    }

    public static ColumnMeasurePolicy policy(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed);
    }
}
