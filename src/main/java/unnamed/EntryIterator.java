/*
 * Walks a list in order by position, reading each item with get.
 */
package unnamed;

/** Walks a list (an enum's entries) from index 0. */
public final class EntryIterator implements java.util.Iterator {
    public final java.util.List items;
    public final byte kind;
    public int index;

    public EntryIterator(java.util.List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        // The size is read again on each call, so items appended during the walk are still
        // reached.
        return index < items.size();
    }

    @Override
    public Object next() {
        // Past the end this throws NoSuchElementException, as the Iterator contract requires.
        if (!hasNext()) {
            throw new java.util.NoSuchElementException();
        }
        return items.get(index++);
    }
}
