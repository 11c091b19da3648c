package unnamed;

/**
 * One animated value of a Transition (Compose's TransitionAnimationState): the animation from its
 * value to its target, which the transition steps with its play time. A new target (or a reset)
 * starts a new animation from the current value and velocity.
 */
public class ChildAnimation implements AnimationHandle {
    public final Transition transition;
    public final TwoWayConverter converter;
    public final MutableValueState value;
    public final MutableValueState targetValue;
    public final MutableValueState finished;
    /** -1 = nothing pending; -2 = a reset is due at the next target update. */
    public final MutableValueState resetFraction;
    public final LongCell durationNanos;
    private final MutableValueState animation;
    public AnimVectorBase velocity;

    public ChildAnimation(Transition transition, Object initialValue, AnimVector initialVelocity, TwoWayConverter converter) {
        this.transition = transition;
        this.converter = converter;
        this.value = StateFactory.mutableStateOf(initialValue);
        this.targetValue = StateFactory.mutableStateOf(initialValue);
        this.finished = StateFactory.mutableStateOf(Boolean.TRUE);
        this.resetFraction = StateFactory.mutableStateOf(-1f);
        this.velocity = (AnimVectorBase) initialVelocity;
        TargetBasedAnimation first = new TargetBasedAnimation(new SpringSpec(1f, 1500f, null), converter, initialValue, initialValue, initialVelocity);
        this.animation = StateFactory.mutableStateOf(first);
        this.durationNanos = new LongCell(first.c());
    }

    public TargetBasedAnimation animation() {
        return (TargetBasedAnimation) animation.getValue();
    }

    @Override
    public Object getValue() {
        return value.getValue();
    }

    public void setAnimatedValue(Object newValue) {
        value.setValue(newValue);
    }

    public void resetAnimation() {
        resetFraction.setFloatValue(-2f);
    }

    /** Heads for target along spec when it is a new target or a reset is due. */
    public void updateTargetValue(Object target, androidx.compose.animation.core.AnimationSpec spec) {
        if (!ObjectChecks.equal(targetValue.getValue(), target) || resetFraction.getFloatValue() == -2f) {
            targetValue.setValue(target);
            start(spec, value.getValue(), target);
        }
    }

    /** While seeking, the animation runs between the two values the segment's states map to. */
    public void updateInitialAndTargetValue(Object initial, Object target, androidx.compose.animation.core.AnimationSpec spec) {
        targetValue.setValue(target);
        start(spec, initial, target);
    }

    private void start(androidx.compose.animation.core.AnimationSpec spec, Object from, Object target) {
        TargetBasedAnimation next = new TargetBasedAnimation(spec, converter, from, target, velocity);
        animation.setValue(next);
        durationNanos.setLong(next.c());
        finished.setValue(Boolean.FALSE);
        resetFraction.setFloatValue(-1f);
    }
}
