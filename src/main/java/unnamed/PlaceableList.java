package unnamed;

import java.util.Arrays;

/** A growable list of longs (androidx.collection's LongList): here the measured sizes, packed width << 32 | height. */
public final class PlaceableList {
    private long[] content = new long[16];
    private int size;

    public int size() {
        return size;
    }

    public long get(int index) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " must be in 0.." + (size - 1));
        }
        return content[index];
    }

    public void add(long value) {
        if (size == content.length) {
            content = Arrays.copyOf(content, size * 2);
        }
        content[size++] = value;
    }
}
