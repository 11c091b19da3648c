package unnamed;

/** What makes prefetch handles for a lazy layout (its item provider); requests are made against it. */
public interface PrefetchHandleProvider {
}
