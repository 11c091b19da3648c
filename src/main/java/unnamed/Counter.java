package unnamed;

import java.util.LinkedHashSet;

/**
 * The shell photos shown on the cassettes: loaded pictures by file, and the files being loaded
 * (Loader fills the cache in the app scope). Its value counts the changes to the cache, a state
 * that the deck screen reads, so that its cassettes redraw with each picture loaded or dropped.
 */
public final class Counter {
    public final Object scope;
    public final Object cache = new Photos();
    public final Object pending = new LinkedHashSet<String>();
    public final MutableValueState value = StateFactory.mutableStateOf(0);
    /** A use count (OperationTask kind 6 counts measured passes; ActionThunk kind 24 runs its callback at zero). */
    public int count;

    public Counter(Object scope) {
        this.scope = scope;
    }

    public int getValue() {
        return value.getIntValue();
    }

    /** As an int state (FontFunction cases 12 and 15: a level below, at or above zero). */
    public int value() {
        return getValue();
    }

    /** A photo written anew under a file's name (savePhoto): the file's old picture goes, to be loaded again. */
    public void drop(String path) {
        ((Photos) cache).remove(path);
        value.setIntValue(getValue() + 1);
    }

    /** The loaded pictures by file, the least recently drawn dropped past 64. */
    public static final class Photos extends java.util.LinkedHashMap<Object, Object> implements MapCache {
        Photos() {
            super(16, 0.75F, true);
        }

        @Override
        public Object get(Object key) {
            return super.get(key);
        }

        @Override
        protected boolean removeEldestEntry(java.util.Map.Entry<Object, Object> eldest) {
            return size() > 64;
        }
    }
}
