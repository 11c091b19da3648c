/*
 * Hands out its one element on the first next, then reports no more elements and throws
 * NoSuchElementException on any later call.
 */
package unnamed;

import java.util.NoSuchElementException;

/** Guava's Iterators.singletonIterator: yields its one element once. */
public final class SingletonIterator extends UnmodifiableIterator {
    private Object element;
    private boolean done;

    public SingletonIterator(Object element) {
        this.element = element;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        done = true;
        Object result = element;
        // Clears the field so the iterator stops holding the element once it has been handed out.
        element = null;
        return result;
    }
}
