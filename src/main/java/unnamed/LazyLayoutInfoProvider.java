/*
 * Exposes a list's scroll state to semantics as estimated numbers, counting each item as 500 units
 * long, and offers a scroll-to-item action.
 */
package unnamed;

import kotlin.Unit;

public final class LazyLayoutInfoProvider implements LazyLayoutSemanticState {
   public final PairValue scrollState;

   public LazyLayoutInfoProvider(PairValue scrollState) {
      this.scrollState = scrollState;
   }

   // the viewport size packs width in the high and height in the low 32 bits
   @Override
   public int getViewport() {
      // Vertical lists take the low 32 bits (the height), and any other orientation takes the high
      // 32 bits (the width).
      PairValue scrollState = this.scrollState;
      return (int) (scrollState.getLayoutInfo().orientation == Orientation.Vertical ? scrollState.getLayoutInfo().getViewportSize() & 0xffffffffL : scrollState.getLayoutInfo().getViewportSize() >> 32);
   }

   @Override
   public float getScrollOffset() {
      PairValue scrollState = this.scrollState;
      // Example: item index 3 with 20 units scrolled into it gives 3 * 500 + 20 = 1520.
      return scrollState.scrollPosition.index.getIntValue() * 500 + scrollState.scrollPosition.scrollOffset.getIntValue();
   }

   @Override
   public CollectionInfo collectionInfo() {
      // Both counts are reported as -1.
      return new CollectionInfo(-1, -1);
   }

   @Override
   public Object scrollToItem(int index, DelayedRefreshAction continuation) {
      Object result = PairValue.scrollToItem(this.scrollState, index, continuation);
      // The suspension marker is passed through so the caller suspends; any other result is
      // reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }

   @Override
   public int getContentPadding() {
      PairValue scrollState = this.scrollState;
      return scrollState.getLayoutInfo().beforeContentPadding + scrollState.getLayoutInfo().afterContentPadding;
   }

   @Override
   public float getMaxScrollOffset() {
      PairValue scrollState = this.scrollState;
      int index = scrollState.scrollPosition.index.getIntValue();
      int offset = scrollState.scrollPosition.scrollOffset.getIntValue();
      if (scrollState.canScrollForward()) {
         // While the list can still scroll forward, the maximum is the current offset plus 100,
         // which keeps it ahead of the current position; at the end it equals the current offset.
         return index * 500 + offset + 100.0F;
      }

      return index * 500 + offset;
   }
}
