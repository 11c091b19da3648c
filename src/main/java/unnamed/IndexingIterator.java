package unnamed;

import java.util.Iterator;

/** kotlin's IndexingIterator (withIndex): wraps source and yields each element as an IndexedEntry with its position. */
public final class IndexingIterator implements Iterator {
    public final Iterator source;
    private int index;

    public IndexingIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return source.hasNext();
    }

    @Override
    public Object next() {
        return new IndexedEntry(index++, source.next());
    }
}
