/*
 * Runs as the placement lambda: for each child it asks the policy for the cross-axis offset within
 * crossAxisLayoutSize, takes the next main-axis position, and swaps the pair when the layout is
 * vertical.
 */
package unnamed;

/**
 * Places a row's or column's measured children: main axis at the arranged positions, cross axis as
 * the policy aligns each child.
 */
public final class PlacementBlock implements Callback {
    public final PlacedChild[] placeables;
    public final NodeMeasurePolicy policy;
    public final int crossAxisLayoutSize;
    public final MeasuringScope scope;
    public final int[] mainAxisPositions;

    public PlacementBlock(PlacedChild[] placeables, NodeMeasurePolicy policy, int crossAxisLayoutSize, MeasuringScope scope, int[] mainAxisPositions) {
        this.placeables = placeables;
        this.policy = policy;
        this.crossAxisLayoutSize = crossAxisLayoutSize;
        this.scope = scope;
        this.mainAxisPositions = mainAxisPositions;
    }

    @Override
    public Object invoke(Object receiver) {
        PlacementScope placement = (PlacementScope) receiver;
        LayoutDirection direction = scope.getLayoutDirection();
        int index = 0;
        for (PlacedChild child : placeables) {
            // Null slots are skipped without consuming a position, so mainAxisPositions lists only
            // the non-null children; with [A, null, B] and positions [0, 40], B lands at 40.
            if (child == null) continue;
            int cross = policy.crossAxisPosition(child, crossAxisLayoutSize, direction);
            int main = mainAxisPositions[index++];
            // Horizontal places (main, cross) as x and y; otherwise main becomes y and cross
            // becomes x.
            if (policy.isHorizontal()) placement.place(child, main, cross);
            else placement.place(child, cross, main);
        }
        return kotlin.Unit.INSTANCE;
    }
}
