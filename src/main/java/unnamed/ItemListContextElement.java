/*
 * Coroutine context element stored under the static KEY that exposes a Composer. getItems returns
 * composer.collectItems() and isActive reads composer.active. plus, get and minusKey delegate to
 * KotlinRuntimeHelpers, and fold applies the operation once with this element as the only entry.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import java.util.List;

public final class ItemListContextElement implements ItemListProvider, CoroutineContext.Element {
   public static final GradientFactory KEY = new GradientFactory((byte)13);
   public final Composer composer;

   public ItemListContextElement(Composer composer) {
      this.composer = composer;
   }

   @Override
   public final List getItems(Integer index) {
      // The index argument is ignored; every call returns the composer's full item list.
      return this.composer.collectItems();
   }

   @Override
   public final CoroutineContext.Key getKey() {
      return KEY;
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return KotlinRuntimeHelpers.plusContext(this, context);
   }

   @Override
   public final boolean isActive() {
      return this.composer.active;
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return KotlinRuntimeHelpers.getElement(this, key);
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return KotlinRuntimeHelpers.minusElement(this, key);
   }
}
