/*
 * Lays children out in a vertical stack. The vertical arrangement supplies the spacing between
 * children and fills in each child's vertical position, and the horizontal alignment takes part in
 * equality, hashing and the text form. The four intrinsic-size methods share one scheme. Children
 * with weight 0 count at their own size, children with positive weight share space in proportion
 * to their weight, and negative weights are skipped. measure unpacks the constraints and hands
 * this policy to WeightedMeasure.measureChildren, and the remaining overrides map the generic main
 * and cross axes onto height and width.
 */
package unnamed;

import java.util.List;

public final class ColumnMeasurePolicy implements NodeMeasurePolicy, LayoutPolicy, ColumnPolicy {
   /**
    * Converted to pixels at the start of each measuring method for the gap between children, and
    * asked to position children in populateMainAxisPositions.
    */
   public final VerticalArrangement verticalArrangement;
   /**
    * Compared with its own equals in equals, but hashed only through its bias field in hashCode.
    */
   public final HorizontalAlign horizontalAlignment;

   public ColumnMeasurePolicy(VerticalArrangement verticalArrangement, HorizontalAlign horizontalAlignment) {
      this.verticalArrangement = verticalArrangement;
      this.horizontalAlignment = horizontalAlignment;
   }

   /**
    * Gives the tallest height needed at a given width. Fixed children add their max intrinsic
    * height directly. For weighted children the largest height per unit of weight is kept and then
    * scaled by the total weight, so every weighted child gets at least its own height. Example:
    * weights 1 and 2 with heights 30 and 40 give units 30 and 20, so the weighted part is
    * round(30*3)=90. A fixed child of 10 and a spacing of 8 over three children then give
    * 90+10+2*8=116.
    */
   @Override
   public final int maxIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      int spacing = scope.roundToPx(this.verticalArrangement.spacing());
      boolean empty = measurables.isEmpty();
      int index = 0;
      // An empty list returns 0 here, before the (size-1) gap count could go negative.
      if (empty) {
         return 0;
      }

      int count = measurables.size();
      int maxWeightUnit = 0;
      int fixedSize = 0;
      float totalWeight = 0.0F;
      for (; index < count; index++) {
         MeasurableChild child = (MeasurableChild) measurables.get(index);
         float weight = Checks.requireFloat(Checks.weightOf(child));
         int childSize = child.maxIntrinsicHeight(width);
         if (weight == 0.0F) {
            fixedSize += childSize;
         } else if (weight > 0.0F) {
            totalWeight += weight;
            // childSize / weight is float division and is rounded to the nearest int for each
            // child.
            maxWeightUnit = Math.max(maxWeightUnit, Math.round(childSize / weight));
         }
      }

      int contentSize = Math.round(maxWeightUnit * totalWeight) + fixedSize;
      // n children have n-1 gaps between them, so spacing is added n-1 times.
      return (measurables.size() - 1) * spacing + contentSize;
   }

   /**
    * Returns the width of the widest child when the column is limited to the given height. Fixed
    * children get their max intrinsic height, capped by the height still left, and report their
    * min width at that height. The leftover height is then split by weight, and each weighted
    * child reports its min width at its own share. A height of Integer.MAX_VALUE means unbounded
    * and is passed on rather than reduced.
    */
   @Override
   public final int minIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      int spacing = scope.roundToPx(this.verticalArrangement.spacing());
      boolean empty = measurables.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }

      // The spacing is reserved first and capped at height, so the gaps alone can never use more
      // than the available height.
      int usedSize = Math.min((measurables.size() - 1) * spacing, height);
      int count = measurables.size();
      int crossSize = 0;
      float totalWeight = 0.0F;
      for (int fixedIndex = 0; fixedIndex < count; fixedIndex++) {
         MeasurableChild child = (MeasurableChild) measurables.get(fixedIndex);
         float weight = Checks.requireFloat(Checks.weightOf(child));
         if (weight == 0.0F) {
            // With unbounded height the remaining space stays unbounded instead of being reduced
            // by the space already used.
            int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSize;
            int mainSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
            usedSize += mainSize;
            crossSize = Math.max(crossSize, child.minIntrinsicWidth(mainSize));
         } else if (weight > 0.0F) {
            totalWeight += weight;
         }
      }

      int weightUnit;
      // weightUnit is the height for one unit of weight: 0 when no child is weighted, MAX_VALUE
      // when unbounded, and otherwise the leftover height (never below 0) divided by the total
      // weight. Example: height 200, 80 used and weights summing to 3 give round(120/3)=40, so a
      // weight-2 child is measured at round(40*2)=80.
      if (totalWeight == 0.0F) {
         weightUnit = 0;
      } else if (height == Integer.MAX_VALUE) {
         weightUnit = Integer.MAX_VALUE;
      } else {
         weightUnit = Math.round(Math.max(height - usedSize, 0) / totalWeight);
      }

      int weightedCount = measurables.size();
      // This second pass must follow the first, because weightUnit depends on the heights of all
      // fixed children. index is still 0 from the start of the method.
      for (; index < weightedCount; index++) {
         MeasurableChild child = (MeasurableChild) measurables.get(index);
         float weight = Checks.requireFloat(Checks.weightOf(child));
         if (weight > 0.0F) {
            crossSize = Math.max(crossSize, child.minIntrinsicWidth(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
         }
      }

      return crossSize;
   }

   /**
    * The arrangement writes each child's vertical position into mainAxisPositions, using the child
    * heights and the total layout height.
    */
   @Override
   public final void populateMainAxisPositions(int mainAxisLayoutSize, int[] childrenMainAxisSize, int[] mainAxisPositions, MeasuringScope scope) {
      this.verticalArrangement.arrange(scope, mainAxisLayoutSize, childrenMainAxisSize, mainAxisPositions);
   }

   /**
    * Both branches get the same bounds: 0 to crossAxisMax on the cross axis and mainAxisMin to
    * mainAxisMax on the main axis. Prioritized children go through SparkleDrawer.createBounds and
    * all others through ConstraintsFactory.create.
    */
   @Override
   public final long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isPrioritized) {
      if (!isPrioritized) {
         return ConstraintsFactory.create(0, crossAxisMax, mainAxisMin, mainAxisMax);
      }

      return SparkleDrawer.createBounds(0, crossAxisMax, mainAxisMin, mainAxisMax);
   }

   /**
    * In a column the cross axis is horizontal, so a child's cross size is its width.
    */
   @Override
   public final int crossAxisSize(PlacedChild child) {
      return child.width;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ColumnMeasurePolicy)) {
         return false;
      } else {
         ColumnMeasurePolicy policy = (ColumnMeasurePolicy) other;
         return this.verticalArrangement.equals(policy.verticalArrangement) && this.horizontalAlignment.equals(policy.horizontalAlignment);
      }
   }

   /**
    * Unpacks the min and max height and width from the packed constraints and rounds the spacing
    * to pixels. It then passes a new placeable array sized to the children, together with the full
    * index range 0 to size, to the shared measuring routine.
    */
   @Override
   public final TapeSource measure(MeasuringScope scope, List measurables, long constraints) {
      return WeightedMeasure.measureChildren(this, ConstraintsBits.minHeight(constraints), ConstraintsBits.minWidth(constraints), ConstraintsBits.maxHeight(constraints), ConstraintsBits.maxWidth(constraints), scope.roundToPx(this.verticalArrangement.spacing()), scope, measurables, new PlacedChild[measurables.size()], 0, measurables.size(), null, 0);
   }

   /**
    * Uses the same weight scheme as maxIntrinsicHeight but with each child's min intrinsic height,
    * giving the smallest height at which every child still gets its minimum.
    */
   @Override
   public final int minIntrinsicHeight(IntrinsicScope scope, List measurables, int width) {
      int spacing = scope.roundToPx(this.verticalArrangement.spacing());
      boolean empty = measurables.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }

      int count = measurables.size();
      int maxWeightUnit = 0;
      int fixedSize = 0;
      float totalWeight = 0.0F;
      for (; index < count; index++) {
         MeasurableChild child = (MeasurableChild) measurables.get(index);
         float weight = Checks.requireFloat(Checks.weightOf(child));
         int childSize = child.minIntrinsicHeight(width);
         if (weight == 0.0F) {
            fixedSize += childSize;
         } else if (weight > 0.0F) {
            totalWeight += weight;
            maxWeightUnit = Math.max(maxWeightUnit, Math.round(childSize / weight));
         }
      }

      int contentSize = Math.round(maxWeightUnit * totalWeight) + fixedSize;
      return (measurables.size() - 1) * spacing + contentSize;
   }

   /**
    * In a column the main axis is vertical, so a child's main size is its height.
    */
   @Override
   public final int mainAxisSize(PlacedChild child) {
      return child.height;
   }

   /**
    * Combines the arrangement hash times 31 with the hash of the alignment's bias float.
    */
   @Override
   public final int hashCode() {
      return this.verticalArrangement.hashCode() * 31 + Float.hashCode(this.horizontalAlignment.bias);
   }

   /**
    * Mirrors minIntrinsicWidth but asks each child for its max intrinsic width. Fixed children are
    * still sized by their max intrinsic height.
    */
   @Override
   public final int maxIntrinsicWidth(IntrinsicScope scope, List measurables, int height) {
      int spacing = scope.roundToPx(this.verticalArrangement.spacing());
      boolean empty = measurables.isEmpty();
      int index = 0;
      if (empty) {
         return 0;
      }

      int usedSize = Math.min((measurables.size() - 1) * spacing, height);
      int count = measurables.size();
      int crossSize = 0;
      float totalWeight = 0.0F;
      for (int fixedIndex = 0; fixedIndex < count; fixedIndex++) {
         MeasurableChild child = (MeasurableChild) measurables.get(fixedIndex);
         float weight = Checks.requireFloat(Checks.weightOf(child));
         if (weight == 0.0F) {
            int remaining = height == Integer.MAX_VALUE ? Integer.MAX_VALUE : height - usedSize;
            int mainSize = Math.min(child.maxIntrinsicHeight(Integer.MAX_VALUE), remaining);
            usedSize += mainSize;
            crossSize = Math.max(crossSize, child.maxIntrinsicWidth(mainSize));
         } else if (weight > 0.0F) {
            totalWeight += weight;
         }
      }

      int weightUnit;
      if (totalWeight == 0.0F) {
         weightUnit = 0;
      } else if (height == Integer.MAX_VALUE) {
         weightUnit = Integer.MAX_VALUE;
      } else {
         weightUnit = Math.round(Math.max(height - usedSize, 0) / totalWeight);
      }

      int weightedCount = measurables.size();
      for (; index < weightedCount; index++) {
         MeasurableChild child = (MeasurableChild) measurables.get(index);
         float weight = Checks.requireFloat(Checks.weightOf(child));
         if (weight > 0.0F) {
            crossSize = Math.max(crossSize, child.maxIntrinsicWidth(weightUnit != Integer.MAX_VALUE ? Math.round(weightUnit * weight) : Integer.MAX_VALUE));
         }
      }

      return crossSize;
   }

   /**
    * Reports a layout crossAxisLayoutSize wide and mainAxisLayoutSize tall with an empty map. The
    * placement step is a PlacementBlock that holds the placeables, this policy and the computed
    * positions.
    */
   @Override
   public final TapeSource placeHelper(PlacedChild[] placeables, MeasuringScope scope, int[] mainAxisPositions, int mainAxisLayoutSize, int crossAxisLayoutSize, int[] crossAxisOffsets, int lineIndex, int startIndex, int endIndex) {
      PlacementBlock block = new PlacementBlock(placeables, this, crossAxisLayoutSize, scope, mainAxisPositions);
      return scope.layout(crossAxisLayoutSize, mainAxisLayoutSize, EmptyMaps.INSTANCE, block);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ColumnMeasurePolicy(verticalArrangement=");
      builder.append(this.verticalArrangement);
      builder.append(", horizontalAlignment=");
      builder.append(this.horizontalAlignment);
      builder.append(')');
      return builder.toString();
   }
}
