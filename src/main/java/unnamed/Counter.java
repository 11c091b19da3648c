package unnamed;

import java.util.LinkedHashSet;

/**
 * The shell photos shown on the rack's cassettes: loaded pictures by file, and the files being
 * loaded (Loader fills the cache in the app scope). Its value is the count of pictures loaded.
 */
public final class Counter {
    public final Object scope;
    public final Object cache = new Photos();
    public final Object pending = new LinkedHashSet<String>();
    public volatile int value;
    /** A use count (OperationTask kind 6 counts measured passes; ActionThunk kind 24 runs its callback at zero). */
    public int count;

    public Counter(Object scope) {
        this.scope = scope;
    }

    public int getValue() {
        return value;
    }

    /** As an int state (FontFunction cases 12 and 15: a level below, at or above zero). */
    public int value() {
        return value;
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
