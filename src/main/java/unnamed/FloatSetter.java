/*
 * Applies one stored float to a target whose expected type depends on the method called. accept
 * treats the target as a LayoutNode and sets its scale when mode is 3, or its offset for any other
 * mode. applyFloat treats it as an InsetsTarget and calls applyValue for every mode.
 */
package unnamed;

public final class FloatSetter implements Acceptor, Applier {
   public final byte mode;
   public final float value;

   public FloatSetter(float value, byte mode) {
      this.mode = mode;
      this.value = value;
   }

   @Override
   public void accept(Object target) {
      LayoutNode node = (LayoutNode) target;
      switch (this.mode) {
      case 3:
         node.setScale(this.value);
         return;
      default:
         node.setOffset(this.value);
      }
   }

   @Override
   public void applyFloat(Object target) {
      InsetsTarget insets = (InsetsTarget) target;
      switch (this.mode) {
      case 0:
         insets.applyValue(this.value);
         return;
      case 1:
         insets.applyValue(this.value);
         return;
      default:
         insets.applyValue(this.value);
      }
   }
}
