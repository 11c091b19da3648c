package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Set;

/** A set of strings over the set it is given (mutable, or an unmodifiable view). */
public final class StringSet extends AbstractSet {
    public final Set items;

    public StringSet(Set items) {
        this.items = items;
    }

    @Override
    public boolean add(Object item) {
        return items.add(item);
    }

    @Override
    public Iterator iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
