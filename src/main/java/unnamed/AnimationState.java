package unnamed;

/** Compose's AnimationState: a value with its velocity and frame times (its engine names are AnimationStateBase's). */
public class AnimationState extends AnimationStateBase {
    /** The value state (the same state as k). */
    public final MutableValueState state;

    public AnimationState(TwoWayConverter converter, Object initialValue, AnimVector initialVelocity, long lastFrameTimeNanos,
            long finishedTimeNanos, boolean isRunning) {
        super(converter, initialValue, initialVelocity, lastFrameTimeNanos, finishedTimeNanos, isRunning);
        this.state = k;
    }

    public AnimationState(TwoWayConverter converter, Object initialValue, AnimVector initialVelocity, int defaults) {
        this(converter, initialValue, initialVelocity, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }

    /** The Animatable form (value first; threshold and label defaulted): at rest at the value. */
    public AnimationState(Object initialValue, TwoWayConverter converter, Object visibilityThreshold, int defaults) {
        this(converter, initialValue, null, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
