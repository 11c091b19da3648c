/*
 * Both methods are the same call: each forwards to Rows.rowMeasurePolicy, which makes a new
 * RowPolicy, and equal arguments give policies that RowPolicy.equals counts as equal.
 */
package unnamed;

/** Rows' policy maker under the names SaveCancelButtons and DeckComposable use. */
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowPolicy(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return Rows.rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }

    public static RowPolicy rowMeasurePolicy(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return Rows.rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }
}
