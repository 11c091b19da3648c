/*
 * Runs one cancellation action chosen by a type byte. The action either calls a user callback with
 * the cause, takes a queued item back from a dispatcher, frame source or latch, or disposes a
 * handle.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

public final class CancelHandler implements CancelHandlerBase {
   public final byte type;
   public final Object handle;

   /**
    * Leaves item null; type 0 and the default branch read only the handle.
    */
   public CancelHandler(Object handle, byte type) {
      this.type = type;
      this.handle = handle;
      this.item = null;
   }

   /** A frame wait's handler: types 1, 2 and 7 take the waiting item back from a frame dispatcher or latch. */
   public final Object item;

   public CancelHandler(Object handle, Object item, byte type) {
      this.type = type;
      this.handle = handle;
      this.item = item;
   }

   /**
    * Types 1 and 7 remove the item while holding the owner's lock, so the removal cannot
    * interleave with other changes to that list made under the same lock. Any type other than 0,
    * 1, 2 and 7 falls to the default branch, whose handle must be a DisposableHandle or the cast
    * throws.
    */
   @Override
   public void invoke(Throwable cause) {
      switch(this.type) {
      case 0:
         ((Callback)this.handle).invoke(cause);
         return;
      case 1: {
         UiDispatcher dispatcher = (UiDispatcher) this.handle;
         synchronized (dispatcher.lock) {
            dispatcher.pendingCallbacks.remove(this.item);
         }
         return;
      }
      case 2:
         ((android.view.Choreographer) ((FrameDispatcher) this.handle).getSource()).removeFrameCallback((android.view.Choreographer.FrameCallback) this.item);
         return;
      case 7: {
         FrameLatch latch = (FrameLatch) this.handle;
         synchronized (latch.lock) {
            latch.waiters.remove(this.item);
         }
         return;
      }
      default:
         ((DisposableHandle)this.handle).dispose();
         return;
      }
   }

   /**
    * Only type 0 gets its own label with the callback class and this handler's hex address; every
    * other type, including 1, 2 and 7, prints as DisposeOnCancel with the handle.
    */
   @Override
   public String toString() {
      switch(this.type) {
      case 0:
         return "CancelHandler.UserSupplied[" + ((Callback)this.handle).getClass().getSimpleName() + "@" + CircleDrawer.getHexAddress(this) + "]";
      default:
         return "DisposeOnCancel[" + this.handle + "]";
      }
   }
}
