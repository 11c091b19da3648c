package unnamed;

import java.util.Iterator;

/** Minified kotlin IndexingIterator (withIndex): wraps iterator l and yields sd1 (index a, value b). */
public final class t0 implements Iterator {
    public final Iterator l;
    private int index;

    public t0(Iterator l) {
        this.l = l;
    }

    @Override
    public boolean hasNext() {
        return l.hasNext();
    }

    @Override
    public Object next() {
        return new sd1(index++, l.next());
    }
}
