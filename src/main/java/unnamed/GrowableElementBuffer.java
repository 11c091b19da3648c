/*
 * A list over a backing array whose first size slots hold the elements. set, add and remove all go
 * through checkMutable, so once frozen is true only reads succeed. add grows the array when it is
 * full and remove shifts the tail down. Both bump modCount, so iterators from AbstractList notice
 * changes made during iteration.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;

/** A repeated field's list: growable until frozen, after which changes throw. */
public final class GrowableElementBuffer extends AbstractList implements ElementBuffer {
    public Object[] elements;
    public int size;
    public boolean frozen;

    public GrowableElementBuffer(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    /** A mutable copy with room for capacity elements. */
    public GrowableElementBuffer grow(int capacity) {
        // Math.max keeps every current element even when capacity is below size. The copy's frozen
        // flag starts false, so a copy of a frozen buffer can be changed.
        return new GrowableElementBuffer(Arrays.copyOf(elements, Math.max(capacity, size)), size);
    }

    @Override
    public Object get(int index) {
        // Slots from size up to elements.length are spare capacity, so the bound checked is size,
        // not the array length.
        if (index >= size) {
            throw new IndexOutOfBoundsException(index + " >= " + size);
        }
        return elements[index];
    }

    @Override
    public Object set(int index, Object element) {
        checkMutable();
        Object old = get(index);
        elements[index] = element;
        return old;
    }

    @Override
    public void add(int index, Object element) {
        checkMutable();
        if (size == elements.length) {
            // Doubles the capacity, with a floor of 10 so that an empty array can grow: size 0
            // gives 10, and size 12 gives 24.
            elements = Arrays.copyOf(elements, Math.max(10, size * 2));
        }
        // Moves the elements from index to size-1 up by one slot; when index equals size nothing
        // is copied and the element is appended.
        System.arraycopy(elements, index, elements, index + 1, size - index);
        elements[index] = element;
        size++;
        modCount++;
    }

    @Override
    public Object remove(int index) {
        checkMutable();
        Object old = get(index);
        System.arraycopy(elements, index + 1, elements, index, size - index - 1);
        // Clears the vacated last slot so the array keeps no reference to the removed object.
        elements[--size] = null;
        modCount++;
        return old;
    }

    @Override
    public int size() {
        return size;
    }

    private void checkMutable() {
        if (frozen) {
            throw new UnsupportedOperationException();
        }
    }
}
