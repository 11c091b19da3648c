/*
 * Forwards to Rows.rowMeasurePolicy, which builds a RowPolicy from the arrangement and alignment;
 * composer and changed go unused there.
 */
package unnamed;

/** RowKt: rowMeasurePolicy(horizontalArrangement, verticalAlignment, composer, changed). */
public final class RowMeasurePolicies {
    private RowMeasurePolicies() {
    }

    public static RowPolicy rowMeasurePolicy(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return Rows.rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }
}
