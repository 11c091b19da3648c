package unnamed;

/** A transition's segment: the state it leaves and the one it heads to (compose's Transition.Segment). */
public interface StateSegment {

    Object getInitialState();

    Object getTargetState();

    default boolean isTransitioningTo(Object initial, Object target) {
        return KotlinRuntimeHelpers.areEqual(initial, getInitialState()) && KotlinRuntimeHelpers.areEqual(target, getTargetState());
    }
}
