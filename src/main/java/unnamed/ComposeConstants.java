package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Holder: the node setters (modifier, locals, measure policy, key hash); x, centerVertically,
 * centerAlignment, center alignments; the Job key, the infinite-animation policy key, the motion duration scale
 * key (an element with that key scales animation durations; none means 1).
 */
public final class ComposeConstants {
    public static final NodeSetter setModifier = LayoutNodes.SET_MODIFIER;
    public static final NodeSetter setLocals = LayoutNodes.SET_LOCALS;
    public static final NodeSetter setMeasurePolicy = LayoutNodes.SET_MEASURE_POLICY;
    public static final NodeSetter setKeyHash = LayoutNodes.SET_KEY_HASH;
    public static final HorizontalAlignment x = LayoutKeys.CENTER_HORIZONTALLY;
    public static final VerticalAlignment centerVertically = LayoutKeys.CENTER_VERTICALLY;
    public static final Alignment2D centerAlignment = LayoutKeys.CENTER;
    public static final Alignment2D center = LayoutKeys.CENTER;
    public static final CoroutineContext.Key jobKey = kotlinx.coroutines.Job.Key;
    public static final CoroutineContext.Key infiniteAnimationPolicyKey = new CoroutineContext.Key() {
    };
    public static final CoroutineContext.Key motionDurationScaleKey = new CoroutineContext.Key() {
    };

    private ComposeConstants() {
    }
}
