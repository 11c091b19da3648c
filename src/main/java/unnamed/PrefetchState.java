package unnamed;

/**
 * A lazy list's prefetch (LazyLayoutPrefetchState): index is the item beyond the visible ones, in
 * the direction of the last scroll, that the list composes ahead of time (-1: none); handle is what
 * was asked for it. The strategy, handle provider and metrics are what nested prefetches use.
 */
public final class PrefetchState implements PrefetchStateHolder {
    public PrefetchStrategy strategy;
    public PrefetchHandleProvider handleProvider;
    public PrefetchMetrics metrics;
    public Object handle;
    public int index = -1;

    /** Drops the pending prefetch (the list jumped elsewhere). */
    public void cancel() {
        if (handle instanceof PrefetchRequest) {
            ((PrefetchRequest) handle).cancelled = true;
        }
        handle = null;
        index = -1;
    }
}
