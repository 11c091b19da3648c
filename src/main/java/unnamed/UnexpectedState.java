package unnamed;

/** A state the data flow never expects to see (it reports a DataStore bug). */
public final class UnexpectedState extends StoreState {
    public UnexpectedState(int version) {
        super(version);
    }
}
