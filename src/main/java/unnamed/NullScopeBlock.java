package unnamed;

/** Answers a task that had no session to run in: the controller gets "session gone" (-100). */
public final class NullScopeBlock implements Callback {
    public final Measurer controller;
    public final int seq;
    public final byte kind;

    public NullScopeBlock(Measurer controller, int seq, byte kind) {
        this.controller = controller;
        this.seq = seq;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object result) {
        SessionController.sendResult(null, controller, seq, new SessionResult(-100));
        return kotlin.Unit.INSTANCE;
    }
}
