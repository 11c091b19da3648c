/*
 * WrappedList variant that only adds the RandomAccess marker, so index-based algorithms can treat
 * it as fast to index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class RandomAccessSubList extends WrappedList implements RandomAccess {
   public RandomAccessSubList(KeyedCollectionMap owner, Object key, List delegate, WrappedList ancestor) {
      super(owner, key, delegate, ancestor);
   }
}
