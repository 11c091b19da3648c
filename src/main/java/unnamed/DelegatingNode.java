package unnamed;

/**
 * A modifier node that hands its capabilities to delegate nodes (delegate, then each delegate's
 * child): walkers visit the delegates in its place.
 */
public abstract class DelegatingNode extends ModifierNode implements DelegatingChainNode {
    public ModifierNode delegate;

    @Override
    public ModifierNode getDelegate() {
        return delegate;
    }

    /** Adds node as the last delegate. */
    protected final ModifierNode delegate(ModifierNode node) {
        if (delegate == null) delegate = node;
        else {
            ModifierNode last = delegate;
            while (last.child != null) last = last.child;
            last.child = node;
        }
        return node;
    }
}
