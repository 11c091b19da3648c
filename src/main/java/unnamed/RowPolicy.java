/*
 * Measures and places a row's children through WeightedMeasure.measureChildren, which calls back
 * into this policy for child constraints, main-axis and cross-axis sizes and positions. The
 * horizontal arrangement supplies the spacing and the x positions. A child's vertical offset comes
 * from its own FlexFill alignment or, when it has none, from the row's vertical alignment.
 * placeHelper wraps the results in a PlacementBlock, which the scope's layout runs. equals and
 * hashCode use only the arrangement and the alignment.
 */
package unnamed;

import java.util.List;

/**
 * Row layout: width is the main axis, arranged by the horizontal arrangement; height the cross
 * axis, where each child is placed by its own alignment or the row's vertical alignment.
 */
public final class RowPolicy implements RowMeasurePolicy, RowLayoutPolicy, RowPolicyType {
    public final HorizontalSpec horizontalArrangement;
    public final Object verticalAlignment;

    public RowPolicy(HorizontalSpec horizontalArrangement, Object verticalAlignment) {
        this.horizontalArrangement = horizontalArrangement;
        this.verticalAlignment = verticalAlignment;
    }

    @Override
    public TapeSource measure(MeasuringScope scope, List measurables, long constraints) {
        // The spacing is rounded to pixels once here, and the whole child list is measured as one
        // line, from index 0 to its size.
        return WeightedMeasure.measureChildren(this, ConstraintsBits.minWidth(constraints), ConstraintsBits.minHeight(constraints),
                ConstraintsBits.maxWidth(constraints), ConstraintsBits.maxHeight(constraints), scope.roundToPx(horizontalArrangement.spacing()),
                scope, measurables, new PlacedChild[measurables.size()], 0, measurables.size(), null, 0);
    }

    @Override
    public void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, MeasuringScope scope) {
        horizontalArrangement.arrange(scope, mainAxisLayoutSize, childrenMainAxisSize, scope.getLayoutDirection(), mainAxisPositions);
    }

    @Override
    public long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritized) {
        // Children get the main-axis range they are given and any height from 0 up to the
        // cross-axis maximum, so a child can be shorter than the row.
        return ConstraintsBits.create(mainAxisMin, mainAxisMax, 0, crossAxisMax);
    }

    @Override
    public int crossAxisSize(PlacedChild child) {
        return child.height;
    }

    @Override
    public int mainAxisSize(PlacedChild child) {
        return child.width;
    }

    @Override
    public boolean isHorizontal() {
        return true;
    }

    @Override
    public int crossAxisPosition(PlacedChild child, int crossAxisLayoutSize, LayoutDirection layoutDirection) {
        Object data = child.getParentData();
        Object own = data instanceof FlexFill ? ((FlexFill) data).crossAxisAlignment : null;
        // Maps bias -1..1 onto 0..free space: in a 100 px tall row, a 40 px child with bias 0 gets
        // round(30 * 1) = 30, and with bias 1 it gets 60.
        return Math.round((crossAxisLayoutSize - child.height) / 2f * (1 + verticalBias(own != null ? own : verticalAlignment)));
    }

    /** The vertical bias of the alignment objects rows are given (-1 top, 0 centre, 1 bottom). */
    static float verticalBias(Object alignment) {
        if (alignment instanceof VerticalAlignment) return ((VerticalAlignment) alignment).bias;
        if (alignment instanceof HorizontalAlignment) return ((HorizontalAlignment) alignment).bias;
        // Any other type is cast to Alignment, and its vertical bias is used.
        return ((Alignment) alignment).vertical;
    }

    @Override
    public TapeSource placeHelper(PlacedChild[] placeables, MeasuringScope scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize,
            int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex) {
        return scope.layout(mainAxisLayoutSize, crossAxisLayoutSize, EmptyMaps.INSTANCE,
                new PlacementBlock(placeables, this, crossAxisLayoutSize, scope, mainAxisPositions));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof RowPolicy && ((RowPolicy) other).horizontalArrangement.equals(horizontalArrangement)
                && ((RowPolicy) other).verticalAlignment.equals(verticalAlignment);
    }

    @Override
    public int hashCode() {
        return horizontalArrangement.hashCode() * 31 + verticalAlignment.hashCode();
    }
}
