package unnamed;

/** The font loader's shared caches: the resolved typefaces (lock, LRU) and the async font cache. */
public final class FontLoaderDefaults {
    public static final ObjectPair TYPEFACE_CACHE = new ObjectPair(new SyncLock(0), new LruStore(16));
    public static final Services ASYNC_CACHE = new Services();
}
