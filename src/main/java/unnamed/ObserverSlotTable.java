/*
 * Tracks per-placeable MotionControllers for one measured lazy-layout item, together with the
 * item's constraints, lane, span and cross-axis offset. updateAnimations first decides whether to
 * accept new min and max offsets. It then cancels and trims controllers beyond the item's
 * placeable count and records the item's layout values. Last, it syncs each slot with that
 * placeable's parent data. The static update supplies the cross-axis offset from the item's first
 * packed offset.
 */
package unnamed;

import java.util.Arrays;

public final class ObserverSlotTable {
   public ConstraintsBox constraints;
   public int crossAxisOffset;
   public int lane;
   public int minOffset;
   public int maxOffset;
   public final LayoutInfoProvider provider;
   public MotionController[] animations;
   public int span;

   public ObserverSlotTable(LayoutInfoProvider provider) {
      this.provider = provider;
      // Until the first update there are no controllers and the span is 1.
      this.animations = UiHelpers.emptyControllers;
      this.span = 1;
   }

   public static void update(ObserverSlotTable table, MeasuredItem item, CoroutineScopeRef scope, ContentHolder holder, int minOffset, int maxOffset) {
      table.provider.getClass();
      // Only the upper 32 bits of offset 0 are used; (12L << 32) | 40 gives a crossAxisOffset of
      // 12.
      table.updateAnimations(item, scope, holder, minOffset, maxOffset, (int)(item.getOffset(0) >> 32));
   }

   public final void updateAnimations(MeasuredItem item, CoroutineScopeRef scope, ContentHolder holder, int minOffset, int maxOffset, int crossAxisOffset) {
      MotionController[] animations = this.animations;
      int length = animations.length;
      int index = 0;
      int i = 0;

      // the offsets are only taken over while no animation is running
      while(true) {
         if (i >= length) {
            this.minOffset = minOffset;
            this.maxOffset = maxOffset;
            break;
         }

         MotionController animation = animations[i];
         // A single running controller anywhere in the array ends the scan and leaves both offsets
         // at their old values.
         if (animation != null && animation.isRunning) {
            break;
         }

         ++i;
      }

      int size = item.getPlaceables().size();
      int oldLength = this.animations.length;

      MotionController[] current;
      while(true) {
         current = this.animations;
         // Cancels controllers at indices from the new placeable count up to the old length. With
         // 5 controllers and 3 placeables, indices 3 and 4 are cancelled. When the count grows,
         // nothing is cancelled.
         if (size >= oldLength) {
            break;
         }

         MotionController animation = current[size];
         if (animation != null) {
            animation.cancel();
         }

         ++size;
      }

      if (current.length != item.getPlaceables().size()) {
         // copyOf truncates to the placeable count or pads the new slots with null.
         this.animations = Arrays.copyOf(this.animations, item.getPlaceables().size());
      }

      long itemConstraints = item.getConstraints();
      this.constraints = new ConstraintsBox(itemConstraints);
      this.crossAxisOffset = crossAxisOffset;
      this.lane = item.getLane();
      this.span = item.getSpan();
      int count = item.getPlaceables().size();

      for(; index < count; ++index) {
         Object parentData = ((MeasuredChild)item.getPlaceables().get(index)).getParentData();
         LazyLayoutAnimateItemNode specs;
         if (parentData instanceof LazyLayoutAnimateItemNode) {
            specs = (LazyLayoutAnimateItemNode)parentData;
         } else {
            specs = null;
         }

         MotionController[] slots = this.animations;
         // A placeable without LazyLayoutAnimateItemNode parent data loses its controller. Otherwise the
         // existing controller is reused or a new one is made, and its three specs are refreshed.
         if (specs == null) {
            MotionController animation = slots[index];
            if (animation != null) {
               animation.cancel();
            }

            this.animations[index] = null;
         } else {
            MotionController animation = slots[index];
            if (animation == null) {
               // A new controller gets the caller's scope and holder plus a StateLambda over the
               // shared provider.
               animation = new MotionController(scope, holder, new StateLambda(this.provider, (byte)27));
               this.animations[index] = animation;
            }

            animation.activeEffect = specs.fadeInSpec;
            animation.startEffect = specs.placementSpec;
            animation.endEffect = specs.fadeOutSpec;
         }
      }

   }
}
