/*
 * Layout modifier for content that may be wider than its space. measure lets the child take
 * unbounded width when its intrinsic width does not fit, reports a width clamped to the original
 * maximum, and hands placement to a MeasureBlock built with this modifier. The cursor offset,
 * transformed text and layout-result provider stay with the modifier for that block and take part
 * in equals and hashCode.
 */
package unnamed;

public final class HorizontalScrollLayoutModifier implements LayoutModifier {
   public final ScrollerPosition scrollerPosition;
   public final int cursorOffset;
   public final TransformedText transformedText;
   public final Action textLayoutResultProvider;

   public HorizontalScrollLayoutModifier(ScrollerPosition scrollerPosition, int cursorOffset, TransformedText transformedText, Action textLayoutResultProvider) {
      this.scrollerPosition = scrollerPosition;
      this.cursorOffset = cursorOffset;
      this.transformedText = transformedText;
      this.textLayoutResultProvider = textLayoutResultProvider;
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints) {
      long original;
      // Intrinsic width is asked at the maximum height, and only content narrower than the maximum
      // width keeps the given constraints. For example, with a maximum width of 200, content of
      // intrinsic width 350 is measured with width up to Integer.MAX_VALUE and reported as 200
      // wide.
      if (measurable.maxIntrinsicWidth(Constraints.maxHeight(constraints)) < Constraints.maxWidth(constraints)) {
         original = constraints;
      } else {
         // the content is wider than allowed: measure it with unbounded width
         original = constraints;
         constraints = Constraints.copy(original, 0, Integer.MAX_VALUE, 0, 0, 13);
      }

      PlacedChild placeable = measurable.measure(constraints);
      // The height is not clamped; only the width is limited to the original maximum.
      int width = Math.min(placeable.width, Constraints.maxWidth(original));
      int height = placeable.height;
      MeasureBlock block = new MeasureBlock(this, scope, placeable, width, (byte) 1);
      return scope.layout(width, height, EmptyArray.INSTANCE, block);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (!(other instanceof HorizontalScrollLayoutModifier)) {
            return false;
         } else {
            HorizontalScrollLayoutModifier that = (HorizontalScrollLayoutModifier)other;
            // The scroller position is compared by identity and the transformed text with equals.
            if (this.scrollerPosition != that.scrollerPosition) {
               return false;
            } else if (this.cursorOffset != that.cursorOffset) {
               return false;
            } else if (!this.transformedText.equals(that.transformedText)) {
               return false;
            } else {
               return KotlinRuntimeHelpers.areEqual(this.textLayoutResultProvider, that.textLayoutResultProvider);
            }
         }
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = this.scrollerPosition.hashCode();
      int var2 = this.cursorOffset;
      int var4 = this.transformedText.hashCode();
      byte var3 = 31;
      // Mixes the fields in the same order as equals, with 31 as the multiplier.
      return this.textLayoutResultProvider.hashCode() + (var4 + ComposeNode.mixInt(var2, hash * var3, var3)) * var3;
   }

   @Override
   public final String toString() {
      return "HorizontalScrollLayoutModifier(scrollerPosition=" + this.scrollerPosition + ", cursorOffset=" + this.cursorOffset + ", transformedText=" + this.transformedText + ", textLayoutResultProvider=" + this.textLayoutResultProvider + ")";
   }
}
