package unnamed;

/** One item asked to be prefetched (index) from a handle provider; cancelled once the list moves away. */
public final class PrefetchRequest {
    public final PrefetchHandleProvider provider;
    public final int index;
    public final PrefetchMetrics metrics;
    public final Object constraints;
    public boolean cancelled;

    public PrefetchRequest(PrefetchHandleProvider provider, int index, PrefetchMetrics metrics, Object constraints) {
        this.provider = provider;
        this.index = index;
        this.metrics = metrics;
        this.constraints = constraints;
    }
}
