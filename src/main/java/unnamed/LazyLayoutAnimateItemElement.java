/*
 * A modifier element that describes how a lazy-layout item animates its fade-in, placement and
 * fade-out through three animation specs. create builds a fresh node that holds the specs, and
 * update copies them into an existing node, so both paths leave a node with the same three values.
 * equals and hashCode compare all three specs, so two elements built from equal specs count as the
 * same configuration.
 */
package unnamed;

public final class LazyLayoutAnimateItemElement extends ModifierNodeBase {
   public final FiniteAnimationSpec fadeInSpec;
   public final FiniteAnimationSpec placementSpec;
   public final FiniteAnimationSpec fadeOutSpec;

   public LazyLayoutAnimateItemElement(FiniteAnimationSpec fadeInSpec, FiniteAnimationSpec placementSpec, FiniteAnimationSpec fadeOutSpec) {
      this.fadeInSpec = fadeInSpec;
      this.placementSpec = placementSpec;
      this.fadeOutSpec = fadeOutSpec;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof LazyLayoutAnimateItemElement && this.fadeInSpec.equals(((LazyLayoutAnimateItemElement)other).fadeInSpec) && this.placementSpec.equals(((LazyLayoutAnimateItemElement)other).placementSpec) && this.fadeOutSpec.equals(((LazyLayoutAnimateItemElement)other).fadeOutSpec)) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public ModifierNode create() {
      LazyLayoutAnimateItemNode node = new LazyLayoutAnimateItemNode();
      node.fadeInSpec = this.fadeInSpec;
      node.placementSpec = this.placementSpec;
      node.fadeOutSpec = this.fadeOutSpec;
      return node;
   }

   @Override
   public int hashCode() {
      int fadeInHash = this.fadeInSpec.hashCode();
      int placementHash = this.placementSpec.hashCode();
      // Combines the three hashes as (a * 31 + b) * 31 + c; hashes 1, 2 and 3 give (31 + 2) * 31 +
      // 3 = 1026.
      return (fadeInHash * 31 + placementHash) * 31 + this.fadeOutSpec.hashCode();
   }

   /**
    * Reports the element under the name "animateItem", with each spec as a named property.
    */
   @Override
   public void inspectableProperties(InspectorInfo info) {
      info.name = "animateItem";
      InspectorProperties properties = info.properties;
      properties.set(this.fadeInSpec, "fadeInSpec");
      properties.set(this.placementSpec, "placementSpec");
      properties.set(this.fadeOutSpec, "fadeOutSpec");
   }

   @Override
   public void update(ModifierNode modifierNode) {
      LazyLayoutAnimateItemNode node = (LazyLayoutAnimateItemNode)modifierNode;
      node.fadeInSpec = this.fadeInSpec;
      node.placementSpec = this.placementSpec;
      node.fadeOutSpec = this.fadeOutSpec;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder("LazyLayoutAnimateItemElement(fadeInSpec=");
      builder.append(this.fadeInSpec);
      builder.append(", placementSpec=");
      builder.append(this.placementSpec);
      builder.append(", fadeOutSpec=");
      builder.append(this.fadeOutSpec);
      builder.append(')');
      return builder.toString();
   }
}
