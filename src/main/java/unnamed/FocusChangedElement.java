/*
 * Carries a focus-change callback as a modifier element. create builds a FocusChangedNode holding
 * the callback, and update copies the callback onto an existing node. Equality and hashing depend
 * only on the callback.
 */
package unnamed;

final class FocusChangedElement extends ModifierNodeBase {
   public final Callback onFocusChanged;

   public FocusChangedElement(Callback onFocusChanged) {
      this.onFocusChanged = onFocusChanged;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else {
         // Callbacks are compared by reference, so two elements are equal only when they share the
         // same callback object.
         return !(other instanceof FocusChangedElement) ? false : this.onFocusChanged == ((FocusChangedElement) other).onFocusChanged;
      }
   }

   @Override
   public final ModifierNode create() {
      FocusChangedNode node = new FocusChangedNode();
      node.onFocusChanged = this.onFocusChanged;
      return node;
   }

   @Override
   public final int hashCode() {
      return this.onFocusChanged.hashCode();
   }

   @Override
   public final void inspect(InspectorData info) {
      info.name = "onFocusChanged";
      info.properties.set(this.onFocusChanged, "onFocusChanged");
   }

   /**
    * Expects a node made by create, because any other node type fails the cast.
    */
   @Override
   public final void update(ModifierNode node) {
      ((FocusChangedNode) node).onFocusChanged = this.onFocusChanged;
   }
}
