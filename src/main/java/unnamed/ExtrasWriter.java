/*
 * Callback that writes a SideTimeEntry into the JsonStore passed to invoke. The single-argument
 * constructor (kind 0) records the entry as the last key, side name and time. The two-argument
 * constructor (kind 1) merges the entry into a JSON map of positions stored under positionsKey.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ExtrasWriter implements Callback {
    public final byte kind;
    public final SideTimeEntry data;

    public ExtrasWriter(SideTimeEntry entry) {
        this.kind = (byte) 0;
        this.data = entry;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                JsonStore jsonStore = (JsonStore) obj;
                SideTimeEntry entry = this.data;
                JsonKey jsonKey = CollectionHelpers.lastTapeKey;
                String key = entry.key;
                // A null key removes the stored last key instead of writing null. Side and time
                // are written in both cases.
                if (key == null) {
                    jsonStore.remove(jsonKey);
                } else {
                    jsonStore.set(jsonKey, key);
                }
                jsonStore.set(CollectionHelpers.lastSideKey, entry.side.name());
                jsonStore.set(CollectionHelpers.lastMsKey, entry.time);
                return UnitHolder.unit;
            default:
                JsonStore jsonStore2 = (JsonStore) obj;
                SideTimeEntry entry2 = this.data;
                String locationKey = entry2.key;
                // An entry without a key is skipped, so the stored position map stays as it was.
                if (locationKey != null) {
                    JsonKey jsonKey2 = CollectionHelpers.positionsKey;
                    Map sideTimeMap = MixedServiceHub.parseSideTimeMap((String) jsonStore2.get(jsonKey2));
                    // The parsed map is copied into a LinkedHashMap before put. The new Position
                    // replaces any earlier one for the same key, and the whole map is written back
                    // as one JSON string.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(sideTimeMap);
                    linkedHashMap.put(locationKey, new Position(entry2.side, entry2.time));
                    jsonStore2.update(jsonKey2, MixedServiceHub.toJsonSideTime(linkedHashMap));
                }
                return UnitHolder.unit;
        }
    }

    public ExtrasWriter(SideTimeEntry entry, MixedServiceHub mixedServiceHub) {
        this.kind = (byte) 1;
        this.data = entry;
    }
}
