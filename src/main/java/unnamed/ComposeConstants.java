package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Minified holder: J/K/L/M the node setters (modifier, locals, measure policy, key hash); x, u, l, p
 * alignments; i0 the Job key, h0 the infinite-animation policy key, l0 the motion duration scale
 * key (an element with that key scales animation durations; none means 1).
 */
public final class ComposeConstants {
    public static final NodeSetter J = LayoutNodes.SET_MODIFIER;
    public static final NodeSetter K = LayoutNodes.SET_LOCALS;
    public static final NodeSetter L = LayoutNodes.SET_MEASURE_POLICY;
    public static final NodeSetter M = LayoutNodes.SET_KEY_HASH;
    public static final HorizontalAlignment x = LayoutKeys.CENTER_HORIZONTALLY;
    public static final VerticalAlignment u = LayoutKeys.CENTER_VERTICALLY;
    public static final Alignment2D l = LayoutKeys.CENTER;
    public static final Alignment2D p = LayoutKeys.CENTER;
    public static final CoroutineContext.Key i0 = kotlinx.coroutines.Job.Key;
    public static final CoroutineContext.Key h0 = new CoroutineContext.Key() {
    };
    public static final CoroutineContext.Key l0 = new CoroutineContext.Key() {
    };

    private ComposeConstants() {
    }
}
