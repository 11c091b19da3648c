package unnamed;

/** A read-only view of a state flow (asStateFlow): source is the flow it shows; job is its owner, if any. */
public final class ReadOnlyState {
    public final MutableState source;
    public final Object job;

    public ReadOnlyState(MutableState source, Object job) {
        this.source = source;
        this.job = job;
    }

    public Object getValue() {
        return source.getValue();
    }
}
