package unnamed;

import java.util.Iterator;

/** Minified kotlin IndexingIterator (withIndex): wraps iterator l and yields IndexedElement (index a, value b). */
public final class WithIndexIterator implements Iterator {
    public final Iterator l;
    private int index;

    public WithIndexIterator(Iterator l) {
        this.l = l;
    }

    @Override
    public boolean hasNext() {
        return l.hasNext();
    }

    @Override
    public Object next() {
        return new IndexedElement(index++, l.next());
    }
}
