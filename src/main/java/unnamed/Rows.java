package unnamed;

/** Row measure policies: Row(horizontalArrangement, verticalAlignment). */
public final class Rows {
    private Rows() {
    }

    /** The policy for a row; equal policies compare equal, so the node keeps its policy on recomposition. */
    public static RowPolicy rowMeasurePolicy(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return new RowPolicy((HorizontalSpec) arrangement, verticalAlignment);
    }

    public static RowPolicy policy(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }
}
