/*
 * Caches up to maxSize key-value pairs, evicting the least recently used one when a put overflows.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** A least-recently-used map of a fixed size (the typeface caches). */
public final class LruStore implements EntryStore {
    private final int maxSize;
    /**
     * Access order makes get refresh a key; with maxSize 2, putting a and b, reading a, then
     * putting c evicts b.
     */
    private final LinkedHashMap map = new LinkedHashMap(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry eldest) {
            return size() > LruStore.this.maxSize;
        }
    };

    public LruStore(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public final Object get(Object key) {
        return this.map.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        return this.map.put(key, value);
    }

    public final Object remove(Object key) {
        return this.map.remove(key);
    }
}
