/*
 * Measures one line of a row or column, the children from startIndex to endIndex. Unweighted
 * children are measured first, each bounded by the main-axis space the earlier ones left. The
 * space that remains (up to the max, or up to the min when the max is unbounded) is split in
 * proportion to weight, and each weighted child is measured at its share. Sizes go into
 * mainAxisSizes and placeables are stored back into the caller's array; the policy then turns the
 * sizes into positions and places the line.
 */
package unnamed;

import java.util.List;

/**
 * The row/column measure: children without weight are measured first with the space left, the
 * rest of the main axis is shared by weight (rounding remainder handed out a pixel at a time),
 * then the policy arranges the main axis and places the children.
 */
public final class WeightedMeasure {
    private WeightedMeasure() {
    }

    public static TapeSource measureChildren(NodeMeasurePolicy policy, int mainAxisMin, int crossAxisMin, int mainAxisMax, int crossAxisMax,
            int spacing, MeasuringScope scope, List measurables, PlacedChild[] placeables, int startIndex, int endIndex,
            int[] crossAxisOffset, int lineIndex) {
        int count = endIndex - startIndex;
        int[] mainAxisSizes = new int[count];
        int crossAxisSpace = 0;
        int weightedChildren = 0;
        int fixedSpace = 0;
        int spaceAfterLast = 0;
        float totalWeight = 0f;
        for (int index = startIndex; index < endIndex; index++) {
            Object child = measurables.get(index);
            FlexFill data = FlexFill.of(child);
            float weight = data != null ? data.weight : 0f;
            if (weight > 0f) {
                totalWeight += weight;
                weightedChildren++;
            } else {
                int remaining = mainAxisMax - fixedSpace;
                // A placeable already in the array is reused rather than measured again.
                PlacedChild placeable = placeables[index];
                if (placeable == null) {
                    int maxMain = mainAxisMax == Integer.MAX_VALUE ? Integer.MAX_VALUE : Math.max(0, remaining);
                    placeable = ((Measurable) child).measure(policy.createConstraints(0, maxMain, crossAxisMax, false));
                }
                int mainSize = policy.mainAxisSize(placeable);
                mainAxisSizes[index - startIndex] = mainSize;
                // The gap after this child is cut to the space left: spacing 8 with 5 px left adds
                // 5.
                spaceAfterLast = Math.min(spacing, Math.max(0, remaining - mainSize));
                fixedSpace += mainSize + spaceAfterLast;
                crossAxisSpace = Math.max(crossAxisSpace, policy.crossAxisSize(placeable));
                placeables[index] = placeable;
            }
        }
        int weightedSpace;
        if (weightedChildren == 0) {
            // With no weighted child, the gap after the last child is not part of the line.
            fixedSpace -= spaceAfterLast;
            weightedSpace = 0;
        } else {
            // Unweighted children already counted their own gaps, so only the gaps between
            // weighted children are added here.
            long totalSpacing = (weightedChildren - 1) * (long) spacing;
            long remainingToTarget = Math.max(0L, (mainAxisMax != Integer.MAX_VALUE ? mainAxisMax : mainAxisMin) - fixedSpace - totalSpacing);
            float weightUnitSpace = remainingToTarget / totalWeight;
            // Subtracting every child's rounded share (zero for unweighted ones) leaves the
            // rounding error, which may be negative.
            for (int index = startIndex; index < endIndex; index++) {
                FlexFill data = FlexFill.of(measurables.get(index));
                remainingToTarget -= Math.round((data != null ? data.weight : 0f) * weightUnitSpace);
            }
            int weightedSize = 0;
            for (int index = startIndex; index < endIndex; index++) {
                // Only weighted children are still unmeasured here, because every unweighted child
                // got a placeable in the first loop; so data is non-null below.
                if (placeables[index] != null) continue;
                Object child = measurables.get(index);
                FlexFill data = FlexFill.of(child);
                int remainderUnit = Long.signum(remainingToTarget);
                // The rounding error is paid out one pixel per child, in order. 100 px over three
                // weights of 1 gives shares of 33 and an error of 1, so the sizes are 34, 33, 33.
                // 101 px over two weights gives 51 each and an error of -1, so the sizes are 50
                // and 51.
                int childMainSize = Math.round(data.weight * weightUnitSpace) + remainderUnit;
                remainingToTarget -= remainderUnit;
                int max = Math.max(0, childMainSize);
                // With fill, the child must take exactly its share; otherwise it may be smaller.
                PlacedChild placeable = ((Measurable) child).measure(
                        policy.createConstraints(data.fill && max != Integer.MAX_VALUE ? max : 0, max, crossAxisMax, true));
                int mainSize = policy.mainAxisSize(placeable);
                mainAxisSizes[index - startIndex] = mainSize;
                weightedSize += mainSize;
                crossAxisSpace = Math.max(crossAxisSpace, policy.crossAxisSize(placeable));
                placeables[index] = placeable;
            }
            // Capped by the space the unweighted children left, and floored at 0.
            weightedSpace = Math.max(0, Math.min((int) (weightedSize + totalSpacing), mainAxisMax - fixedSpace));
        }
        int mainAxisSize = weightedSpace + fixedSpace;
        // The line is never smaller than the minimums; the cross size is the largest child's cross
        // size or the minimum, whichever is bigger.
        int mainLayoutSize = Math.max(Math.max(mainAxisSize, 0), mainAxisMin);
        int crossLayoutSize = Math.max(crossAxisSpace, Math.max(crossAxisMin, 0));
        int[] positions = new int[count];
        policy.populateMainAxisPositions(mainLayoutSize, mainAxisSizes, positions, scope);
        return policy.placeHelper(placeables, scope, positions, mainLayoutSize, crossLayoutSize, crossAxisOffset, lineIndex, startIndex, endIndex);
    }
}
