package unnamed;

/** A listener entry: the value it was added with and its subscriber. */
public final class Entry extends java.util.AbstractMap.SimpleImmutableEntry {
    public Entry(Object key, Object subscriber) {
        super(key, subscriber);
    }
}
