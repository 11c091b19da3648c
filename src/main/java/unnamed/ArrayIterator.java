package unnamed;

import java.util.Iterator;

/**
 * kotlinx.collections.immutable's trie node iterator base: walks a node's buffer (elements) from index
 * up to size; subclasses say how many slots one element takes.
 */
public abstract class ArrayIterator implements Iterator {
    public Object[] elements = new Object[0];
    public int size;
    public int index;

    @Override
    public boolean hasNext() {
        return index < size;
    }
}
