package unnamed;

/** A Transition's animated value as a deferred animation makes it (the same thing as ChildAnimation). */
public final class TransitionAnimationState extends ChildAnimation {
    public TransitionAnimationState(Transition transition, Object initialValue, AnimVector initialVelocity, TwoWayConverter converter) {
        super(transition, initialValue, initialVelocity, converter);
    }
}
