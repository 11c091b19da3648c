/*
 * One class serves two callbacks, told apart by the constructor that made it. With enter and exit
 * set, invoke maps a visibility state to a transform origin. Otherwise it writes alpha, scale and
 * origin into the given Node.
 */
package unnamed;

import kotlin.Unit;

/**
 * Two parts of an enter/exit transition's graphics layer: the transform origin per state (made
 * with the origin and the transitions), or the layer block that applies the animated alpha, scale
 * and origin to the layer (made with the animations; a missing one leaves its default).
 */
public final class LayerLambda implements Callback {
    /**
     * Two 0.5f floats packed into one long, the first in the high half and the second in the low
     * half. The mask keeps the low int's sign from spilling into the high half. It is the centre
     * origin.
     */
    private static final long CENTER = (long) Float.floatToRawIntBits(0.5f) << 32 | Float.floatToRawIntBits(0.5f) & 0xffffffffL;

    private final AnimOrigin origin;
    private final EnterSpec enter;
    private final ExitSpec exit;
    private final AnimationHandle alpha;
    private final AnimationHandle scale;
    private final AnimationHandle transformOrigin;

    public LayerLambda(AnimOrigin origin, EnterSpec enter, ExitSpec exit, AnimationTargets targets) {
        this.origin = origin;
        this.enter = enter;
        this.exit = exit;
        this.alpha = null;
        this.scale = null;
        this.transformOrigin = null;
    }

    public LayerLambda(AnimationTargets targets, AnimationHandle alpha, AnimationHandle scale, AnimationHandle transformOrigin) {
        this.origin = null;
        this.enter = null;
        this.exit = null;
        this.alpha = alpha;
        this.scale = scale;
        this.transformOrigin = transformOrigin;
    }

    @Override
    public Object invoke(Object value) {
        // enter is set only by the origin constructor (the layer one sets it null), so this test
        // picks the mode.
        if (enter != null) {
            return originFor(value);
        }
        Node layer = (Node) value;
        layer.setAlpha(alpha != null ? ((Number) alpha.getValue()).floatValue() : 1f);
        // The same scale value goes to both axes, so scaling stays uniform; 1 means unscaled.
        float s = scale != null ? ((Number) scale.getValue()).floatValue() : 1f;
        layer.setScaleX(s);
        layer.setScaleY(s);
        layer.transformOrigin = transformOrigin != null ? ((AnimOrigin) transformOrigin.getValue()).value : CENTER;
        return Unit.INSTANCE;
    }

    private AnimOrigin originFor(Object state) {
        ScaleParams enterScale = enter.data.scale;
        ScaleParams exitScale = exit.data.scale;
        AnimOrigin fallback = origin != null ? origin : new AnimOrigin(CENTER);
        // Before entering, the enter scale's origin wins and the exit one is the backup. After
        // exiting the order flips. Every other state, or no scale at all, gives the fallback.
        if (state == VisibilityState.PreEnter) {
            return enterScale != null ? new AnimOrigin(enterScale.origin) : exitScale != null ? new AnimOrigin(exitScale.origin) : fallback;
        }
        if (state == VisibilityState.PostExit) {
            return exitScale != null ? new AnimOrigin(exitScale.origin) : enterScale != null ? new AnimOrigin(enterScale.origin) : fallback;
        }
        return fallback;
    }
}
