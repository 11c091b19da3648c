/*
 * Walks a flat array of alternating keys and values. Each next reads the pair at index and index +
 * 1, advances by two, and wraps the pair with the map in a MappedPair.
 */
package unnamed;

public final class PairIterator extends ArrayIterator {

   public final ElementMap map;

   public PairIterator(ElementMap map) {
      this.map = map;
   }

   @Override
   public final Object next() {
      int position = this.index;
      this.index = position + 2;
      Object[] elements = this.elements;
      Object key = elements[position];
      Object value = elements[position + 1];
      ElementMap map = this.map;
      return new MappedPair(map, key, value);
   }
}
