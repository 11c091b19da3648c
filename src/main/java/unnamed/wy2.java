package unnamed;

/**
 * Minified row/column measure hooks (RowColumnMeasurePolicy, CoverArtUtils' copy of the weighted
 * measure): d createConstraints, h mainAxisSize, e crossAxisSize, c populateMainAxisPositions, j placeHelper.
 */
public interface wy2 {
    long d(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritized);

    int h(wl2 placeable);

    int e(wl2 placeable);

    void c(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, zx1 scope);

    MeasureResult j(wl2[] placeables, zx1 scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize,
            int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex);
}
