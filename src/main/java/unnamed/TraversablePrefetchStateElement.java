/*
 * Modifier element that creates a PrefetchStateNode holding the prefetch state and, on update,
 * points the existing node at the current state. Elements compare and hash by that state alone.
 */
package unnamed;

final class TraversablePrefetchStateElement extends ModifierNodeBase {
   public final PrefetchStateHolder prefetchState;

   public TraversablePrefetchStateElement(PrefetchStateHolder prefetchState) {
      this.prefetchState = prefetchState;
   }

   @Override
   public final ModifierNode create() {
      PrefetchStateNode node = new PrefetchStateNode();
      node.prefetchState = this.prefetchState;
      return node;
   }

   @Override
   public final void update(ModifierNode node) {
      ((PrefetchStateNode)node).prefetchState = this.prefetchState;
   }

   /**
    * Only the inspector name is set; no properties are listed.
    */
   @Override
   public final void inspectableProperties(InspectorInfo info) {
      info.name = "traversablePrefetchState";
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraversablePrefetchStateElement)) {
         return false;
      } else {
         TraversablePrefetchStateElement element = (TraversablePrefetchStateElement)other;
         if (!ChoiceComparator.areEqual(this.prefetchState, element.prefetchState)) {
            return false;
         }

         return true;
      }
   }

   @Override
   public final int hashCode() {
      return this.prefetchState.hashCode();
   }

   @Override
   public final String toString() {
      return "TraversablePrefetchStateModifierElement(prefetchState=" + this.prefetchState + ")";
   }
}
