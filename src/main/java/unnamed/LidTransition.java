package unnamed;

/** The lid's posture (state, also read as screen) with the hinge it folds on (null anchor: no hinge reported). */
public final class LidTransition extends ScreenHolder {
    public final PanelState state;
    public final Anchor anchor;

    public LidTransition(PanelState state, Anchor anchor) {
        super(state);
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
