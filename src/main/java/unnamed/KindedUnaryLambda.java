package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Minified one-argument lambdas: kind 4 = a cover candidate card's semantics (its title read out),
 * kind 8 = an animation's per-frame block (value, velocity) called with the run's scope.
 */
public final class KindedUnaryLambda implements OneArgFunction {
    private final Object captured;
    private final byte kind;

    public KindedUnaryLambda(Object captured, byte kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object b(Object value) {
        if (kind == 4) {
            Labeler.setContentDescription(value, ((CoverCandidate) captured).title);
        } else {
            AnimationScope scope = (AnimationScope) value;
            ((Function2) captured).invoke(scope.e.getValue(), scope.getVelocity());
        }
        return Unit.INSTANCE;
    }
}
