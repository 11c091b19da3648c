package unnamed;

/** Three results handed back together: the request, the value read and the snapshot built from both. */
public final class CombinedResult {
    public final Object request;
    public final Object value;
    public final Object snapshot;

    public CombinedResult(Object request, Object value, Object snapshot) {
        this.request = request;
        this.value = value;
        this.snapshot = snapshot;
    }
}
