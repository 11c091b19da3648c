package unnamed;

/** Thrown to leave a pointer-input loop early; owner tells whose loop it ends. */
public final class AbortException extends java.util.concurrent.CancellationException {
    public final transient Object owner;

    public AbortException(Object owner) {
        super("Aborted");
        this.owner = owner;
    }

    // Control flow only: no stack to fill.
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
