package unnamed;

/** Rows' policy maker under the name TapeDeckUi uses. */
public final class RowLayout {
    private RowLayout() {
    }

    public static RowPolicy rowPolicy(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return Rows.rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }
}
