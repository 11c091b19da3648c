package unnamed;

/** The action a transition scope hands back for its transition (kind 8). */
public final class DispatchAction {
    public final Transition transition;
    public final byte kind;

    public DispatchAction(Transition transition, byte kind) {
        this.transition = transition;
        this.kind = kind;
    }
}
