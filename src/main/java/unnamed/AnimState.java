/*
 * Gives AnimationState's value state k and running flag o readable names for the scroll
 * animations. The int constructor leaves both frame times unset and the state not running.
 */
package unnamed;

/** AnimationState as the scroll animations of ComponentHub name it (valueState, isRunning). */
public final class AnimState extends AnimationState {
    public AnimState(TwoWayConverter converter, Object initialValue, AnimVector initialVelocity, long lastFrameTimeNanos,
            long finishedTimeNanos, boolean isRunning) {
        super(converter, initialValue, initialVelocity, lastFrameTimeNanos, finishedTimeNanos, isRunning);
    }

    public AnimState(TwoWayConverter converter, Object initialValue, AnimVector initialVelocity, int defaults) {
        super(converter, initialValue, initialVelocity, defaults);
    }

    /**
     * The same object as AnimationState.state, so a write through either is seen by both.
     */
    public MutableValueState getValueState() {
        return k;
    }

    public boolean isRunning() {
        return o;
    }
}
