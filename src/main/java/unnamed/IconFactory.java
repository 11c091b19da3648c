package unnamed;

/** Row and column policies, and the box alignment the widget's image box uses, under the names their callers use. */
public final class IconFactory {
    /** Top start: where a box puts content that does not fill it. */
    public static final Alignment2D DEFAULT = LayoutNodes.topStart;

    private IconFactory() {
    }

    public static RowPolicy create(Object arrangement, Object verticalAlignment, Object composer, int changed) {
        return Rows.rowMeasurePolicy(arrangement, verticalAlignment, composer, changed);
    }

    public static ColumnMeasurePolicy columnPolicy(Object arrangement, Object horizontalAlignment, Object composer, int changed) {
        return Columns.columnMeasurePolicy(arrangement, horizontalAlignment, composer, changed);
    }
}
