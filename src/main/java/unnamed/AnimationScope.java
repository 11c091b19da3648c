package unnamed;

/**
 * Compose's AnimationScope under its minified names: what one run of an animation shows each frame.
 * c start time, e value (a state), f velocity vector, g last frame time, h finished time, i running
 * (a state, true until the run ends or is cancelled). Gesture's position and dragging are e and i; onEnd cancels the run.
 */
public final class AnimationScope extends Gesture {
    public final TwoWayConverter converter;
    public final Object targetValue;
    public final long c;
    public final MutableValueState e;
    public AnimVectorBase f;
    public long g;
    public long h;
    public final MutableValueState i;

    public AnimationScope(Object initialValue, TwoWayConverter converter, AnimVectorBase initialVelocity, long lastFrameTimeNanos, Object targetValue,
            long startTimeNanos, Action onCancel) {
        super(StateFactory.mutableStateOf(initialValue), StateFactory.mutableStateOf(Boolean.TRUE), onCancel);
        this.converter = converter;
        this.targetValue = targetValue;
        this.c = startTimeNanos;
        this.e = (MutableValueState) position;
        this.f = initialVelocity;
        this.g = lastFrameTimeNanos;
        this.h = Long.MIN_VALUE;
        this.i = (MutableValueState) dragging;
    }

    /** The velocity as a value of the animated type. */
    public Object getVelocity() {
        return converter.convertFromVector.invoke(f);
    }
}
