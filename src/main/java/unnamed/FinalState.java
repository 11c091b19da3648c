package unnamed;

/** DataStore's Final state: the store's scope ended; no more reads or writes. */
public final class FinalState extends StoreState {
    public final Throwable error;

    public FinalState(Throwable error) {
        super(Integer.MAX_VALUE);
        this.error = error;
    }
}
