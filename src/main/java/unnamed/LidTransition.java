package unnamed;

/** The lid's posture with the hinge it folds on (null anchor: no hinge reported). */
public final class LidTransition {
    public final PanelState state;
    public final Anchor anchor;

    public LidTransition(PanelState state, Anchor anchor) {
        this.state = state;
        this.anchor = anchor;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LidTransition && ((LidTransition) other).state == state
                && java.util.Objects.equals(((LidTransition) other).anchor, anchor);
    }

    @Override
    public int hashCode() {
        return state.hashCode() * 31 + java.util.Objects.hashCode(anchor);
    }
}
