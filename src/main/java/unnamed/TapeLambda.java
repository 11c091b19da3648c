package unnamed;

/**
 * A rack tape's accessibility action: kind 0 "Read the card" (the click), kind 1 "Load into deck"
 * (custom action). Runs the bound action for the tape and reports the action handled.
 */
public final class TapeLambda implements Action {
    private final Action action;
    private final Track track;
    private final byte kind;

    public TapeLambda(Action action, Track track, byte kind) {
        this.action = action;
        this.track = track;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        action.invoke();
        return Boolean.TRUE;
    }
}
