package unnamed;

import java.util.concurrent.CancellationException;

/** Thrown by a collector to stop collecting early (kotlinx's AbortFlowException); owner is that collector. */
public final class FlowAbortedException extends CancellationException {
    public final transient Object owner;

    public FlowAbortedException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    // Control flow only: no stack to fill.
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
