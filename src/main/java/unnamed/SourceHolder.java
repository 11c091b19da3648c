package unnamed;

/**
 * Holds a single WindowObserver reference, set once at construction.
 */
public final class SourceHolder {
    public final WindowObserver source;

    public SourceHolder(WindowObserver source) {
        this.source = source;
    }
}
