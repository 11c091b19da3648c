package unnamed;

import kotlin.Unit;

/** A frame callback that only waits for the frame (kind 5: the rack's auto-scroll, one step a frame). */
public final class StepFrameCallback implements Callback {
    public final byte kind;

    public StepFrameCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        return Unit.INSTANCE;
    }
}
