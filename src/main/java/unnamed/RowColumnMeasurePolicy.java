package unnamed;

/**
 * Minified row/column measure hooks (RowColumnMeasurePolicy, CoverArtUtils' copy of the weighted
 * measure): d createConstraints, h mainAxisSize, e crossAxisSize, c populateMainAxisPositions, j placeHelper.
 */
public interface RowColumnMeasurePolicy {
    long d(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritized);

    int h(MeasuredPlaceable placeable);

    int e(MeasuredPlaceable placeable);

    void c(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, LayoutMeasureScope scope);

    MeasureResult j(MeasuredPlaceable[] placeables, LayoutMeasureScope scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize,
            int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex);
}
