package unnamed;

public final class CancelHandler implements CancelHandlerBase {
   /**
    * Type 0 means handle is a Callback invoked with the cause, and any other type means a
    * DisposableHandle that is disposed.
    */
   public final byte type;
   public final Object handle;

   public CancelHandler(Object handle, byte type) {
      this.type = type;
      this.handle = handle;
   }

   @Override
   public void invoke(Throwable cause) {
      switch(this.type) {
      case 0:
         ((Callback)this.handle).invoke(cause);
         return;
      default:
         ((DisposableHandle)this.handle).dispose();
         return;
      }
   }

   @Override
   public String toString() {
      switch(this.type) {
      case 0:
         return "CancelHandler.UserSupplied[" + ((Callback)this.handle).getClass().getSimpleName() + "@" + CircleDrawer.getHexAddress(this) + "]";
      default:
         return "DisposeOnCancel[" + (DisposableHandle)this.handle + "]";
      }
   }
}
