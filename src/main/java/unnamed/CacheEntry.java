package unnamed;

/**
 * One cache entry; the merged code keeps three caches with it: the artwork cache (uri, data,
 * result), the font cache (value) and KeyedCache's array families (ints, primaryLongs,
 * secondaryLongs, keys).
 */
public final class CacheEntry {
    public Object value;
    public Object uri;
    public Object data;
    public Object result;
    public int[] ints;
    public long[] primaryLongs;
    public long[] secondaryLongs;
    public long[] keys;

    public CacheEntry() {
    }

    public CacheEntry(Object value) {
        this.value = value;
    }

    public CacheEntry(int[] ints, long[] primaryLongs, long[] secondaryLongs, long[] keys) {
        this.ints = ints;
        this.primaryLongs = primaryLongs;
        this.secondaryLongs = secondaryLongs;
        this.keys = keys;
    }
}
