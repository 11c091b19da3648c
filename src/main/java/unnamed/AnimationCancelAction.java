package unnamed;

import kotlin.Unit;

/** A run's onCancel (kind 0): the animation state stops running. */
public final class AnimationCancelAction implements Action {
    private final AnimationStateBase state;

    public AnimationCancelAction(AnimationStateBase state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.o = false;
        return Unit.INSTANCE;
    }
}
