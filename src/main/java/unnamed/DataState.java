package unnamed;

/** DataStore's Data state: the value read from the file. */
public final class DataState extends StoreState {
    public final Object value;
    public final int hashCode;

    public DataState(Object value, int hashCode, int version) {
        super(version);
        this.value = value;
        this.hashCode = hashCode;
    }

    /** The value under its minified name (SuspendingStep: DataStoreDataState.b). */
    public Object getB() {
        return value;
    }
}
