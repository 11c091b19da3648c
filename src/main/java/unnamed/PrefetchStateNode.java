package unnamed;

/** The node that lets nested lazy layouts find their parent's prefetch state by traversal. */
public final class PrefetchStateNode extends ModifierNode implements TraversableNode {
    public PrefetchStateHolder prefetchState;
}
