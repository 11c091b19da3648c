/*
 * Growable object array kept in content, with items pointing at the same array; size counts the
 * filled slots at the front, and removals null the slot they free.
 */
package unnamed;

import java.util.Arrays;

/** A growable array (MutableVector): content holds size items. */
public class NodeVector {
    public Object[] content;
    /** The same array as content (the name ObjectVector's callers read). */
    public Object[] items;
    public int size;

    public NodeVector(Object[] content) {
        this.content = content;
        this.items = content;
    }

    public final void add(Object item) {
        add(size, item);
    }

    public final void add(int index, Object item) {
        // A full array grows to twice size, at least 16: size 3 at capacity 3 becomes 16, size 20
        // becomes 40; items is reassigned too, so both names stay one array.
        if (size == content.length) items = content = Arrays.copyOf(content, Math.max(16, size * 2));
        System.arraycopy(content, index, content, index + 1, size - index);
        content[index] = item;
        size++;
    }

    public Object removeAt(int index) {
        Object item = content[index];
        System.arraycopy(content, index + 1, content, index, size - index - 1);
        content[--size] = null;
        return item;
    }

    public final Object get(int index) {
        return content[index];
    }

    public final boolean isEmpty() {
        return size == 0;
    }

    public final void clear() {
        Arrays.fill(content, 0, size, null);
        size = 0;
    }

    /**
     * Compares by identity, not equals.
     */
    public final boolean contains(Object item) {
        for (int i = 0; i < size; i++) {
            if (content[i] == item) return true;
        }
        return false;
    }
}
