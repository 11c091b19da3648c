package unnamed;

import java.util.Arrays;

/**
 * An int-keyed open-addressed map in androidx IntObjectMap's layout (see ValueMap): `metadata` holds
 * one control byte a slot, 0x80 = empty, 0xFF = sentinel, below 0x80 = full. MapEntryClearer scans it.
 */
public final class ObjectMap extends MapStorage {
    private final int capacity = 7;

    public ObjectMap() {
        keys = new int[capacity];
        values = new Object[capacity];
        metadata = new long[(capacity + 15) / 8];
        Arrays.fill(metadata, 0x8080808080808080L);
        metadata[capacity >> 3] |= 0xFFL << ((capacity & 7) << 3);
    }

    @Override
    public boolean contains(int key) {
        int h = key * -862048943;
        h ^= h << 16;
        for (int slot = Integer.remainderUnsigned(h >>> 7, capacity); ; slot = (slot + 1) % capacity) {
            int c = (int) (metadata[slot >> 3] >>> ((slot & 7) << 3)) & 0xFF;
            if (c == 0x80) {
                return false;
            }
            if (c == (h & 0x7F) && keys[slot] == key) {
                return true;
            }
        }
    }
}
