package unnamed;

import kotlin.Unit;

/**
 * One frame of a pulse: state follows the time since the first frame, in seconds, times scale (the pulse's
 * speed); offsets is the pair being animated.
 */
public final class PulseFrameLambda implements Callback {
    public final LongRef start;
    public final Object offsets;
    public final float scale;
    public final MutableState state;

    public PulseFrameLambda(LongRef start, Object offsets, float scale, MutableState state) {
        this.start = start;
        this.offsets = offsets;
        this.scale = scale;
        this.state = state;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        float seconds = (((Long) frameTimeNanos) - start.value) / 1e9f;
        state.setValue(seconds * scale);
        return Unit.INSTANCE;
    }
}
