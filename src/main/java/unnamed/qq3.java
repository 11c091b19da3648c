package unnamed;

/** Effects (minified name): g = LaunchedEffect(key), h = LaunchedEffect(key1, key2), z = a composition coroutine scope. */
public final class qq3 {
    private qq3() {
    }

    public static void g(Object block, Object composer, Object key) {
        EffectHelpers.launchedEffect(block, composer, key);
    }

    public static void h(Object key1, Object key2, Object block, Object composer) {
        EffectHelpers.launchedEffect(key1, key2, block, composer);
    }

    public static Object z(Object composer) {
        return EffectHelpers.rememberScope(composer);
    }
}
