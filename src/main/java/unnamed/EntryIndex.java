package unnamed;

import java.util.HashMap;

/** The font cache's unbounded index of recorded misses. */
public final class EntryIndex {
    private final HashMap map = new HashMap();

    public final Object find(Object key) {
        return this.map.get(key);
    }

    public final void put(Object key, Object value) {
        this.map.put(key, value);
    }
}
