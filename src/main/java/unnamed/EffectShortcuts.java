package unnamed;

/**
 * Effects (minified name): launchedEffect = LaunchedEffect(key) or (key1, key2), rememberScope = a composition coroutine scope;
 * R8 merged in arrangementTop (a column's vertical arrangement), arrangementStart (a row's horizontal one) and spring().
 */
public final class EffectShortcuts {
    public static final LayoutArrangements arrangementTop = LayoutArrangements.TOP;
    public static final LayoutArrangements arrangementStart = LayoutArrangements.START;

    private EffectShortcuts() {
    }

    public static void launchedEffect(Object block, Object composer, Object key) {
        EffectHelpers.launchedEffect(block, composer, key);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Object composer) {
        EffectHelpers.launchedEffect(key1, key2, block, composer);
    }

    public static Object rememberScope(Object composer) {
        return EffectHelpers.rememberScope(composer);
    }

    public static AnimationSpec spring(float dampingRatio, float stiffness, Object visibilityThreshold, int mask) {
        return LayoutDefaults.spring(dampingRatio, stiffness, visibilityThreshold, mask);
    }
}
