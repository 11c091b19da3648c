/*
 * Invoked with a task's result, it either returns early or passes the controller, seq and result
 * on to SessionController.sendResult.
 */
package unnamed;

/** Sends a finished task's result to its controller, unless the session was released meanwhile. */
public final class ScopedBlock implements Callback {
    public final Scope session;
    public final Measurer controller;
    public final int seq;

    public ScopedBlock(Scope session, Measurer controller, int seq) {
        this.session = session;
        this.controller = controller;
        this.seq = seq;
    }

    @Override
    public Object invoke(Object result) {
        // Only a SessionCore has a released flag, so any other Scope always gets its result sent.
        if (session instanceof SessionCore && ((SessionCore) session).released) {
            return kotlin.Unit.INSTANCE;
        }
        // Any result that is not a SessionResult, null included, is replaced by new
        // SessionResult(0), so sendResult always gets one from here.
        SessionController.sendResult(null, controller, seq, result instanceof SessionResult ? (SessionResult) result : new SessionResult(0));
        return kotlin.Unit.INSTANCE;
    }
}
