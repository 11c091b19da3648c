package unnamed;

import kotlin.Unit;

/** A run's onCancel (kind 0): the animation state stops running. */
public final class wf3 implements Action {
    private final fe state;

    public wf3(fe state, byte kind) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.o = false;
        return Unit.INSTANCE;
    }
}
