/*
 * Holds objects in a backing array that grows on demand, with size counting the live prefix. Slots
 * at size and beyond are unused; removeAt nulls the freed slot.
 */
package unnamed;

import java.util.Arrays;

/** A growable list of objects with public backing array and size (androidx MutableObjectList's shape). */
public class Bucket {
    public Object[] items;
    public int size;

    public Bucket() {
        this.items = new Object[16];
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final Object get(int index) {
        // Checks against size, not capacity, so unused slots are never returned.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return items[index];
    }

    public final Object first() {
        if (size == 0) {
            throw new java.util.NoSuchElementException("ObjectList is empty.");
        }
        return items[0];
    }

    /**
     * Always returns true.
     */
    public final boolean add(Object item) {
        grow(size + 1);
        items[size++] = item;
        return true;
    }

    /**
     * Returns false, and changes nothing, only when other is empty.
     */
    public final boolean addAll(Bucket other) {
        if (other.size == 0) {
            return false;
        }
        grow(size + other.size);
        System.arraycopy(other.items, 0, items, size, other.size);
        size += other.size;
        return true;
    }

    /**
     * Shifts the tail left by one; e.g. size 4 and index 1 copies 2 elements. The emptied last
     * slot is nulled so it holds no reference.
     */
    public final Object removeAt(int index) {
        Object item = get(index);
        System.arraycopy(items, index + 1, items, index, size - index - 1);
        items[--size] = null;
        return item;
    }

    private void grow(int capacity) {
        if (capacity > items.length) {
            // Grows by half again or to the need, whichever is larger: a full 16 slots and one add
            // gives max(17, 24) = 24.
            items = Arrays.copyOf(items, Math.max(capacity, items.length * 3 / 2));
        }
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bucket)) {
            return false;
        }
        Bucket bucket = (Bucket) other;
        // Compares only the live prefix, so lists with different capacities but the same items are
        // equal.
        return bucket.size == size && Arrays.equals(items, 0, size, bucket.items, 0, size);
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < size; i++) {
            // Same 31-based fold as List.hashCode, with null hashing to 0.
            hash = 31 * hash + java.util.Objects.hashCode(items[i]);
        }
        return hash;
    }

    @Override
    public String toString() {
        return Arrays.toString(Arrays.copyOf(items, size));
    }
}
