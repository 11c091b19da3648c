package unnamed;

/** A lazy layout's prefetch state as a modifier element carries it; PrefetchState is one. */
public interface PrefetchStateHolder {
}
