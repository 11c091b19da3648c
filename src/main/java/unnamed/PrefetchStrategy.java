package unnamed;

/** How a lazy list prefetches (LazyListPrefetchStrategy): nested lists prefetch their first scope.nestedCount items (default 2). */
public interface PrefetchStrategy {
}
