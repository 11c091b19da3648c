package unnamed;

/**
 * A Transition's derived values: kind 0 = whether it has to run (target not reached, a run under
 * way, or children to update), kind 1 = its total duration.
 */
public final class TransitionTask implements Action {
    private final Transition transition;
    private final byte kind;

    public TransitionTask(Transition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 1) {
            return transition.totalDuration();
        }
        return !ObjectChecks.equal(transition.targetState.getValue(), transition.getCurrentState())
                || transition.startTimeNanos.getLong() != Long.MIN_VALUE
                || (Boolean) transition.updateChildrenNeeded.getValue();
    }
}
