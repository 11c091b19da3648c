package unnamed;

/**
 * A row or column policy: WeightedMeasure.measureChildren does the measuring along the main axis
 * through these hooks (main = height for a column, width for a row).
 */
public interface NodeMeasurePolicy extends LayoutPolicy {
    void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, MeasuringScope scope);

    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritized);

    int crossAxisSize(PlacedChild child);

    int mainAxisSize(PlacedChild child);

    /** True for a row (main axis horizontal); a column's main axis is vertical. */
    default boolean isHorizontal() {
        return false;
    }

    /**
     * Where child goes on the cross axis of crossAxisLayoutSize: its own alignment (parent data)
     * or the policy's. The default serves ColumnMeasurePolicy (horizontal alignment).
     */
    default int crossAxisPosition(PlacedChild child, int crossAxisLayoutSize, LayoutDirection layoutDirection) {
        FlexFill data = child.getParentData() instanceof FlexFill ? (FlexFill) child.getParentData() : null;
        Object own = data != null ? data.crossAxisAlignment : null;
        HorizontalAlignment alignment = own instanceof HorizontalAlignment ? (HorizontalAlignment) own
                : ((ColumnMeasurePolicy) this).horizontalAlignment;
        return alignment.align(child.width, crossAxisLayoutSize, layoutDirection);
    }

    TapeSource placeHelper(PlacedChild[] placeables, MeasuringScope scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex);
}
