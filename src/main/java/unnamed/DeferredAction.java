/*
 * Zero-argument action with two modes. Kind 0 passes the stored index to a Callback and returns
 * Unit; any other kind returns the bounding box at that index from the TextLayoutResult held by an
 * RtlController.
 */
package unnamed;

import kotlin.Unit;

public final class DeferredAction implements Action {
   public final Object source;
   public final int index;
   public final byte kind;

   public DeferredAction(Object source, int index, byte kind) {
      this.kind = kind;
      this.source = source;
      this.index = index;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      int index = this.index;
      Object source = this.source;
      switch (kind) {
         case 0:
            ((Callback) source).accept(index);
            return Unit.INSTANCE;
         default:
            return ((TextLayoutResult) ((RtlController) source).source).getBoundingBox(index);
      }
   }
}
