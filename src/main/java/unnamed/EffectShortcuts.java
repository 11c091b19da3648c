package unnamed;

/**
 * Effects (minified name): g = LaunchedEffect(key), h = LaunchedEffect(key1, key2), z = a composition coroutine scope;
 * R8 merged in c = Arrangement.Start, a_2 = Arrangement.Top and R = spring().
 */
public final class EffectShortcuts {
    public static final LayoutArrangements c = LayoutArrangements.START;
    public static final LayoutArrangements a_2 = LayoutArrangements.TOP;

    private EffectShortcuts() {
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

    public static AnimationSpec R(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return LayoutDefaults.spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
