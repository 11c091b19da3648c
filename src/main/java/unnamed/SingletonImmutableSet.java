/*
 * Immutable set of exactly one element, checked for null at construction. Its size is 1,
 * membership is equals against that element, and iteration, list view and array copy each yield
 * just that element.
 */
package unnamed;

import java.util.Iterator;

public final class SingletonImmutableSet extends ImmutableSet {
   public final transient Object element;

   public SingletonImmutableSet(Object element) {
      element.getClass();
      this.element = element;
   }

   @Override
   public final ImmutableList asImmutableList() {
      return ImmutableList.of(this.element);
   }

   @Override
   public final int copyIntoArray(int offset, Object[] dst) {
      dst[offset] = this.element;
      // Returns the next free index, one past the slot written.
      return offset + 1;
   }

   @Override
   public final boolean contains(Object value) {
      return this.element.equals(value);
   }

   @Override
   public final boolean isPartialView() {
      return false;
   }

   @Override
   public final int hashCode() {
      // Matches the set hash rule that sums the element hashes; with one element, that sum is the
      // element's own hash.
      return this.element.hashCode();
   }

   @Override
   public final UnmodifiableIterator singletonIterator() {
      return new SingletonIterator(this.element);
   }

   @Override
   public final Iterator iterator() {
      return this.singletonIterator();
   }

   @Override
   public final int size() {
      return 1;
   }

   @Override
   public final String toString() {
      return "[" + this.element.toString() + "]";
   }
}
