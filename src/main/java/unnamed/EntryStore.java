package unnamed;

/** A key-value store of the font cache (LruStore is one). */
public interface EntryStore {
    Object get(Object key);

    Object put(Object key, Object value);
}
