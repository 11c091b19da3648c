package unnamed;

import kotlin.Unit;

/** One frame of a step animation (kind 9): value becomes the seconds since the first frame, scaled by state's factor. */
public final class FrameStepLambda implements Callback {
    public final LongRef start;
    public final MutableFloatState value;
    public final MutableState state;
    public final byte kind;

    public FrameStepLambda(LongRef start, MutableFloatState value, MutableState state, byte kind) {
        this.start = start;
        this.value = value;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        float seconds = (((Long) frameTimeNanos) - start.value) / 1e9f;
        value.setFloatValue(seconds * ((Number) state.getValue()).floatValue());
        return Unit.INSTANCE;
    }
}
