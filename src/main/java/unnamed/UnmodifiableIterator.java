package unnamed;

import java.util.Iterator;

/** Guava's UnmodifiableIterator: an iterator whose remove() always throws. */
public abstract class UnmodifiableIterator implements Iterator {
    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
