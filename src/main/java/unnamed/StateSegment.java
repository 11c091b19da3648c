package unnamed;

/** A transition's segment: the state it leaves and the one it heads to (compose's Transition.Segment). */
public interface StateSegment {

    Object getInitialState();

    Object getTargetState();

    default boolean isTransitioningTo(Object initial, Object target) {
        return CollectionUtils2.areEqual(initial, getInitialState()) && CollectionUtils2.areEqual(target, getTargetState());
    }
}
