/*
 * A node whose insert and rotation calls all return the same instance unchanged, and whose size is
 * the fixed value given when it was built.
 */
package unnamed;

import java.util.Comparator;

public final class EmptyNode extends NodeBase {
   public final int value;

   public EmptyNode(int value) {
      this.value = value;
   }

   /**
    * Nothing is stored, so the size reported by getSize stays the same whatever is put.
    */
   @Override
   public final NodeBase putInt(int left, int right) {
      return this;
   }

   @Override
   public final NodeBase put(Object left, Object right, Comparator comparator) {
      return this;
   }

   @Override
   public final NodeBase rotateLeft(boolean left, boolean right) {
      return this;
   }

   @Override
   public final NodeBase rotateRight(boolean left, boolean right) {
      return this;
   }

   @Override
   public final int getSize() {
      return this.value;
   }
}
