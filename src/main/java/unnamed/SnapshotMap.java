package unnamed;

/**
 * An identity set, and map, laid out as androidx.collection's scatter tables so that code walking
 * elements and metadata directly sees it: capacity is 2^k - 1 slots, each metadata byte below
 * 0x80 marks an occupied slot (0x80 empty), eight bytes to a word, and one trailing word. Keys are
 * found by identity with linear probing.
 */
public final class SnapshotMap {
    private static final long EMPTY_WORD = 0x8080808080808080L;

    public Object[] elements;
    public Object[] values;
    public long[] metadata;
    public int size;

    public SnapshotMap() {
        allocate(7);
    }

    private void allocate(int capacity) {
        elements = new Object[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 1) / 8 + 1];
        java.util.Arrays.fill(metadata, EMPTY_WORD);
        size = 0;
    }

    private boolean full(int slot) {
        return ((metadata[slot >> 3] >> ((slot & 7) << 3)) & 0xff) < 0x80;
    }

    private int find(Object key) {
        int capacity = elements.length;
        int slot = (System.identityHashCode(key) & 0x7fffffff) % capacity;
        for (int i = 0; i < capacity; i++) {
            if (!full(slot)) {
                return -1 - slot;
            }
            if (elements[slot] == key) {
                return slot;
            }
            slot = (slot + 1) % capacity;
        }
        return -1 - capacity;
    }

    /** Puts value under key; returns the value it had. */
    public Object put(Object key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            Object old = values[slot];
            values[slot] = value;
            return old;
        }
        if ((size + 1) * 8 > elements.length * 7 || -1 - slot >= elements.length) {
            Object[] oldKeys = elements;
            Object[] oldValues = values;
            long[] oldMetadata = metadata;
            allocate(elements.length * 2 + 1);
            for (int i = 0; i < oldKeys.length; i++) {
                if (((oldMetadata[i >> 3] >> ((i & 7) << 3)) & 0xff) < 0x80) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
            slot = find(key);
        }
        slot = -1 - slot;
        elements[slot] = key;
        values[slot] = value;
        metadata[slot >> 3] &= ~(0xffL << ((slot & 7) << 3));
        size++;
        return null;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot >= 0 ? values[slot] : null;
    }

    /** Adds element to the set; false when it was there already. */
    public boolean add(Object element) {
        if (find(element) >= 0) {
            return false;
        }
        put(element, element);
        return true;
    }

    public void apply(Object element) {
        add(element);
    }

    public boolean contains(Object element) {
        return find(element) >= 0;
    }

    /** Commits the writes made so far: the global snapshot's apply notifications go out (observers see them). */
    public void commit() {
        androidx.compose.runtime.snapshots.Snapshot.Companion.sendApplyNotifications();
    }

    public void clear() {
        allocate(elements.length);
    }
}
