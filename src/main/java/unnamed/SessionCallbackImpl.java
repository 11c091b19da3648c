package unnamed;

/** The app's session callback: every controller may connect, with the deck's transport commands. */
public final class SessionCallbackImpl {
    public final byte kind;

    public SessionCallbackImpl(byte kind) {
        this.kind = kind;
    }

    public ConnectionDecision onConnect(SessionCore session, ControllerInfo controller) {
        return new ConnectionDecision(!session.released, CommandSet.DEFAULT, PlayerCommandSet.DEFAULT, null, null, null);
    }
}
