/*
 * Carries an index and a flag that are either applied to a player as device volume state or
 * delivered to a listener as a volume change.
 */
package unnamed;

public final class IntBooleanConsumer extends ListenerEvent implements ObjectConsumer {
   public final int index;
   public final boolean enabled;

   public IntBooleanConsumer(int index, boolean enabled) {
      this.index = index;
      this.enabled = enabled;
   }

   @Override
   public void accept(Object receiver) {
      ((PlayerImpl)receiver).setDeviceVolumeState(this.index, this.enabled);
   }

   @Override
   public void invoke(Object listener) {
      ((PlayerListener)listener).onDeviceVolumeChanged(this.index, this.enabled);
   }

   /**
    * Sets the same fields as the other constructor, with the parameters in reverse order.
    */
   public IntBooleanConsumer(boolean enabled, int index) {
      this.enabled = enabled;
      this.index = index;
   }
}
