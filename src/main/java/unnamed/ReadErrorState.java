package unnamed;

/** DataStore's ReadException state: the last read failed; collectors get the error. */
public final class ReadErrorState extends StoreState {
    public final Throwable error;

    public ReadErrorState(Throwable error, int version) {
        super(version);
        this.error = error;
    }

    /** The error under its minified name (SuspendingStep: ReadFailureState.b). */
    public Throwable getB() {
        return error;
    }
}
