/*
 * Maps keys to values by linear probing. A key's hash picks a start slot from its upper bits and a
 * seven-bit tag from its low bits. Lookups walk forward slot by slot, wrapping at capacity, until
 * they find the key or an empty slot. size counts live entries, used counts slots taken since the
 * last init, deleted ones included, and put rebuilds the table when used gets too high.
 */
package unnamed;

import java.util.Arrays;
import java.util.Objects;

/**
 * An open-addressed hash map in androidx ScatterMap's layout, which its readers scan directly:
 * capacity 2^k-1 slots, one control byte a slot in `controls` (eight to a long), 0x80 = empty,
 * 0xFE = deleted, 0xFF = the sentinel after the last slot, below 0x80 = full (seven hash bits).
 */
public final class ValueMap {
    public Object[] keys;
    public Object[] values;
    public long[] controls;
    private int capacity;
    private int size;
    private int used;

    public ValueMap() {
        init(7);
    }

    private void init(int capacity) {
        this.capacity = capacity;
        keys = new Object[capacity];
        values = new Object[capacity];
        controls = new long[(capacity + 15) / 8];
        Arrays.fill(controls, 0x8080808080808080L);
        setControl(capacity, 0xFF);
        size = 0;
        used = 0;
    }

    private int control(int slot) {
        // slot >> 3 picks the long and (slot & 7) << 3 the byte in it: slot 10 is bits 16 to 23 of
        // controls[1].
        return (int) (controls[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
    }

    private void setControl(int slot, int value) {
        int shift = (slot & 7) << 3;
        controls[slot >> 3] = (controls[slot >> 3] & ~(0xFFL << shift)) | ((long) value << shift);
    }

    private static int hash(Object key) {
        int h = Objects.hashCode(key) * -862048943;
        return h ^ (h << 16);
    }

    /** The slot holding key, or -1. */
    private int find(Object key) {
        int h = hash(key);
        for (int slot = Integer.remainderUnsigned(h >>> 7, capacity); ; slot = (slot + 1) % capacity) {
            int c = control(slot);
            // Deleted slots (0xFE) and full slots with another tag keep the probe going. Only an
            // empty slot ends it, which is why remove leaves a tombstone rather than an empty
            // slot.
            if (c == 0x80) {
                return -1;
            }
            if (c == (h & 0x7F) && Objects.equals(keys[slot], key)) {
                return slot;
            }
        }
    }

    public boolean isEmpty() {
        return size == 0;
    }

    public Object get(Object key) {
        int slot = find(key);
        return slot < 0 ? null : values[slot];
    }

    public Object put(Object key, Object value) {
        int slot = find(key);
        if (slot >= 0) {
            Object old = values[slot];
            values[slot] = value;
            return old;
        }
        // keep at least one empty slot per 8 so probing always ends
        if ((used + 1) * 8 > capacity * 7) {
            Object[] oldKeys = keys;
            Object[] oldValues = values;
            int oldCapacity = capacity;
            long[] oldControls = controls;
            // The table keeps its capacity, and only clears tombstones, when size * 2 + 1 does not
            // exceed capacity; otherwise it grows to 2 * capacity + 1. From capacity 7 with six
            // live entries, 13 > 7 gives 15. init resets size and used, so the re-puts below count
            // the entries afresh.
            init(size * 2 + 1 > capacity ? capacity * 2 + 1 : capacity);
            for (int i = 0; i < oldCapacity; i++) {
                if (((oldControls[i >> 3] >>> ((i & 7) << 3)) & 0xFF) < 0x80) {
                    put(oldKeys[i], oldValues[i]);
                }
            }
        }
        int h = hash(key);
        slot = Integer.remainderUnsigned(h >>> 7, capacity);
        while (control(slot) < 0x80) {
            slot = (slot + 1) % capacity;
        }
        // Reusing a tombstone leaves used unchanged; only a never-used empty slot adds to it.
        if (control(slot) == 0x80) {
            used++;
        }
        setControl(slot, h & 0x7F);
        keys[slot] = key;
        values[slot] = value;
        size++;
        return null;
    }

    public Object remove(Object key) {
        int slot = find(key);
        if (slot < 0) {
            return null;
        }
        Object old = values[slot];
        setControl(slot, 0xFE);
        keys[slot] = null;
        values[slot] = null;
        size--;
        return old;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ValueMap) || ((ValueMap) other).size != size) {
            return false;
        }
        ValueMap map = (ValueMap) other;
        for (int i = 0; i < capacity; i++) {
            // find is checked first because get returns null both for a missing key and for a key
            // mapped to null.
            if (control(i) < 0x80 && (map.find(keys[i]) < 0 || !Objects.equals(values[i], map.get(keys[i])))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        for (int i = 0; i < capacity; i++) {
            if (control(i) < 0x80) {
                // Summing per-entry hashes makes the result independent of slot order and
                // capacity, as equals is.
                hash += Objects.hashCode(keys[i]) ^ Objects.hashCode(values[i]);
            }
        }
        return hash;
    }

    @Override
    public String toString() {
        StringBuilder text = new StringBuilder("{");
        for (int i = 0; i < capacity; i++) {
            if (control(i) < 0x80) {
                text.append(text.length() > 1 ? ", " : "").append(keys[i]).append('=').append(values[i]);
            }
        }
        return text.append('}').toString();
    }
}
