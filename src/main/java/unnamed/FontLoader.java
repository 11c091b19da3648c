/*
 * Resolves typefaces through a cache held in an ObjectPair, whose first element is the lock and
 * whose second is the LruStore. getTypeface shifts the requested weight by the configured
 * adjustment, builds a TypefaceRequest and hands it to loadTypeface. loadTypeface returns an
 * active cached entry if there is one. Otherwise it runs a FontFunction outside the lock and
 * stores the result only if it is active and no other entry arrived in the meantime.
 */
package unnamed;

public final class FontLoader implements TypefaceResolver {
    public final ResourceLoader resourceLoader;
    public final FontConfig fontConfig;
    public final ObjectPair cacheHolder;
    public final FontFamilyAdapter fontCache;
    public final CallbackHolder callbackHolder;
    public final BoundAction fetchRunner;

    public FontLoader(ResourceLoader resourceLoader, FontConfig fontConfig) {
        ObjectPair holder = FontLoaderDefaults.TYPEFACE_CACHE;
        FontFamilyAdapter fontCache = new FontFamilyAdapter(FontLoaderDefaults.ASYNC_CACHE);
        CallbackHolder callbackHolder = new CallbackHolder(FontSpec.PLATFORM);
        this.resourceLoader = resourceLoader;
        this.fontConfig = fontConfig;
        this.cacheHolder = holder;
        this.fontCache = fontCache;
        this.callbackHolder = callbackHolder;
        this.fetchRunner = new BoundAction(this, (byte) 24);
    }

    public final ActiveCheckable getTypeface(FontFamilyRef family, FontStyle style, int flags, int variant) {
        int weightAdj = this.fontConfig.weightAdjustment;
        FontStyle adjustedStyle = style;
        // A value of 0 means no change, and Integer.MAX_VALUE is skipped too. Otherwise the sum is
        // kept in 1..1000: weight 400 with adjustment 300 gives 700, and weight 900 with the same
        // adjustment gives 1200, clamped to 1000.
        if (weightAdj != 0 && weightAdj != Integer.MAX_VALUE) {
            int adjustedWeight = weightAdj;
            int originalWeight = style.weight;
            int clampedWeight = originalWeight + adjustedWeight;
            int coercedWeight = GeometryUtils.coerceIn(clampedWeight, 1, 1000);
            adjustedStyle = new FontStyle(coercedWeight);
        }
        TypefaceRequest resolver = new TypefaceRequest(family, adjustedStyle, flags, variant, null);
        return this.loadTypeface(resolver);
    }

    public final ActiveCheckable loadTypeface(TypefaceRequest key) {
        ObjectPair cache = this.cacheHolder;
        FontFunction callback = new FontFunction(this, key, (byte) 20);
        // An inactive cached entry is evicted here, so the load below replaces it.
        synchronized ((SyncLock) cache.first) {
            ActiveCheckable cached = (ActiveCheckable) ((LruStore) cache.second).get(key);
            if (cached != null) {
                if (cached.isActive()) {
                    return cached;
                }
                ((LruStore) cache.second).remove(key);
            }
        }
        // The load runs without holding the lock, so other threads can use the cache during it.
        // Any exception from the load is rethrown as an IllegalStateException.
        ActiveCheckable loaded;
        try {
            CallbackDispatcher dispatcher = new CallbackDispatcher(cache, key, (byte) 18);
            loaded = (ActiveCheckable) callback.invoke(dispatcher);
        } catch (Exception e) {
            throw new IllegalStateException("Could not load font", e);
        }
        synchronized ((SyncLock) cache.first) {
            // Another thread may have stored an entry for this key during the load. That entry is
            // kept, and this caller still gets its own result.
            if (((LruStore) cache.second).get(key) == null && loaded.isActive()) {
                ((LruStore) cache.second).put(key, loaded);
            }
        }
        return loaded;
    }
}
