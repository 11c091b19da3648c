/*
 * Both states are fixed at construction, and equals and hashCode cover them together, so a segment
 * compares and hashes as a value.
 */
package unnamed;

/** The segment value a Transition stores (compose's SegmentImpl); equal when both states are. */
public final class SegmentPair implements StateSegment {
    public final Object initialState;
    public final Object targetState;

    public SegmentPair(Object initialState, Object targetState) {
        this.initialState = initialState;
        this.targetState = targetState;
    }

    @Override
    public Object getInitialState() {
        return initialState;
    }

    @Override
    public Object getTargetState() {
        return targetState;
    }

    @Override
    public boolean equals(Object other) {
        // Each state is compared with KotlinRuntimeHelpers.areEqual; an object of any other class
        // is never equal, even with the same states.
        return other instanceof SegmentPair pair && KotlinRuntimeHelpers.areEqual(initialState, pair.initialState)
                && KotlinRuntimeHelpers.areEqual(targetState, pair.targetState);
    }

    @Override
    public int hashCode() {
        // Computes 31 * h(initial) + h(target), with 0 for null; hashes 2 and 5 give 67, but
        // swapped they give 157, so order matters.
        return 31 * (initialState == null ? 0 : initialState.hashCode()) + (targetState == null ? 0 : targetState.hashCode());
    }
}
