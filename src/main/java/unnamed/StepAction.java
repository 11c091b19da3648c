package unnamed;

/**
 * The task after a player command step (kind = which player call it followed: seek back/forward,
 * stop, pause, next, previous): the command has run by then, so the result is success unless the
 * session was released meanwhile.
 */
public final class StepAction implements ContentBlock {
    public final byte kind;

    public StepAction(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Scope session, Measurer controller, int seq) {
        return new SessionResult(((SessionCore) session).released ? -100 : 0);
    }
}
