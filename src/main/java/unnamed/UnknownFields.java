/*
 * Stores the unknown fields as parallel tag and value arrays, of which only the first count
 * entries are live and the rest is spare room. Messages share the frozen DEFAULT until they need
 * to write, then get their own set from create. mutableCopyOf joins two sets into a new one.
 */
package unnamed;

import java.util.Arrays;

/**
 * protobuf-lite's UnknownFieldSetLite: the fields a message did not know, as (tag, value) pairs.
 * DEFAULT is the shared empty, frozen set; cachedSize is -1 until the size is computed.
 */
public final class UnknownFields {
    public static final UnknownFields DEFAULT = new UnknownFields(0, new int[0], new Object[0], false);

    public int count;
    public int[] tags;
    public Object[] values;
    public int cachedSize = -1;
    public boolean mutable;

    private UnknownFields(int count, int[] tags, Object[] values, boolean mutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFields create() {
        return new UnknownFields(0, new int[8], new Object[8], true);
    }

    /** A new mutable set holding first's fields, then second's. */
    public static UnknownFields mutableCopyOf(UnknownFields first, UnknownFields second) {
        // Arrays.copyOf pads first's arrays to the joint length, and second's entries go in after
        // first's: with 2 and 3 fields, second's land at indices 2 to 4.
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFields(count, tags, values, true);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof UnknownFields)) {
            return false;
        }
        UnknownFields that = (UnknownFields) other;
        // Spare room, mutable and cachedSize are ignored, so two sets with the same live entries
        // in the same order are equal.
        return count == that.count && Arrays.equals(tags, 0, count, that.tags, 0, count)
                && Arrays.equals(values, 0, count, that.values, 0, count);
    }

    @Override
    public int hashCode() {
        int hash = 17 * 31 + count;
        for (int i = 0; i < count; i++) {
            hash = hash * 31 + tags[i];
            hash = hash * 31 + values[i].hashCode();
        }
        return hash;
    }
}
