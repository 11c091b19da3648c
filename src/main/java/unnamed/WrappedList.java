/*
 * A live list view of delegate: get, set, add, remove and size all go straight to delegate, so
 * AbstractList's iterators, equals and hashCode read and change the same elements that delegate
 * holds.
 */
package unnamed;

import java.util.AbstractList;
import java.util.List;

/** Guava's multimap value list (AbstractMapBasedMultimap.WrappedList): one key's values, a view of delegate. */
public class WrappedList extends AbstractList {
    public final KeyedCollectionMap owner;
    public final Object key;
    public final List delegate;
    public final WrappedList ancestor;

    public WrappedList(KeyedCollectionMap owner, Object key, List delegate, WrappedList ancestor) {
        this.owner = owner;
        this.key = key;
        this.delegate = delegate;
        this.ancestor = ancestor;
    }

    @Override
    public Object get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }

    @Override
    public Object set(int index, Object element) {
        return delegate.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        // AbstractList's add(Object) calls this with index size(), so plain appends land at the
        // end of delegate.
        delegate.add(index, element);
    }

    @Override
    public Object remove(int index) {
        return delegate.remove(index);
    }
}
