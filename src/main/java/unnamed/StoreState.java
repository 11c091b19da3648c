package unnamed;

/** DataStore's State: what the store's in-memory cache holds, with the data version it was read at. */
public abstract class StoreState {
    public final int version;

    protected StoreState(int version) {
        this.version = version;
    }
}
