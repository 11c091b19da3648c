/*
 * Holds int-keyed buckets of ModifierState entries in an ObjectMap. On clear it walks the map's
 * metadata words, eight slots per word, and for each occupied slot cancels every entry's handler
 * and marks its session cancelled and stopped.
 */
package unnamed;

public final class MapEntryClearer extends AbstractMapHolder {
    public final ObjectMap entries;

    public MapEntryClearer() {
        this.entries = new ObjectMap();
    }

    @Override
    public final void clear() {
        MapStorage objectMap = this.entries;
        int[] keys = objectMap.keys;
        Object[] values = objectMap.values;
        long[] metadata = objectMap.metadata;
        // length is the index of the last metadata word scanned; with fewer than two words,
        // nothing is visited.
        int length = metadata.length - 2;
        if (length >= 0) {
            int i = 0;
            while (true) {
                long j = metadata[i];
                // Each metadata byte below 0x80 marks an occupied slot in this group of eight.
                if ((((~j) << 7) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                    // Groups before the last scanned one have eight slots, and the last has seven:
                    // the shifted sign bit is 0 for i < length and 1 for i == length. With three
                    // metadata words, group 0 scans 8 slots, group 1 scans 7, and the method
                    // returns.
                    int slotCount = 8 - (~(i - length) >>> 31);
                    for (int slot = 0; slot < slotCount; slot++) {
                        if ((j & 255) < 128) {
                            // The slot index is group * 8 + slot, matching the keys and values
                            // arrays.
                            int index = (i << 3) + slot;
                            int key = keys[index];
                            Bucket bucket = (Bucket) values[index];
                            Object[] handlers = bucket.items;
                            int size = bucket.size;
                            for (int n = 0; n < size; n++) {
                                ModifierState modifierState = (ModifierState) handlers[n];
                                KotlinxJob handler = modifierState.handler;
                                if (handler != null) {
                                    handler.cancel(null);
                                }
                                // With the handler nulled, a second clear skips the cancel call.
                                modifierState.handler = null;
                                Session session = (Session) modifierState.defaultAction.value;
                                session.cancelled = true;
                                session.running = false;
                                // Both flags are set before notifying, so listeners see the final
                                // state.
                                session.notifyChanged();
                            }
                        }
                        // The next slot's byte moves into the low eight bits; only those bits are
                        // tested, so the sign fill from >>= has no effect.
                        j >>= 8;
                    }
                    if (slotCount != 8) {
                        return;
                    }
                }
                if (i == length) {
                    return;
                } else {
                    i++;
                }
            }
        }
    }
}
