package unnamed;

import java.util.List;

/**
 * Context element registered under the shared KEY. Its active state always mirrors
 * composer.active.
 */
public final class ItemListContextElement implements ItemListProvider, ContextElement {
   public static final GradientFactory KEY = new GradientFactory((byte)13);
   public final Composer composer;

   public ItemListContextElement(Composer composer) {
      this.composer = composer;
   }

   @Override
   public final List getItems(Integer index) {
      return this.composer.collectItems();
   }

   @Override
   public final ModifierProvider getKey() {
      return KEY;
   }

   @Override
   public final TaskContext plus(TaskContext context) {
      return CollectionUtils2.plusContext(this, context);
   }

   @Override
   public final boolean isActive() {
      return this.composer.active;
   }

   @Override
   public final ContextElement get(ModifierProvider key) {
      return CollectionUtils2.getElement(this, key);
   }

   @Override
   public final Object fold(Function2 operation, Object initial) {
      // Single element, so the operation runs exactly once, with initial and this element.
      return operation.call(initial, this);
   }

   @Override
   public final TaskContext minusKey(ModifierProvider key) {
      return CollectionUtils2.minusElement(this, key);
   }
}
