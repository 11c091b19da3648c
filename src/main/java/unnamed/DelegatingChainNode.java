package unnamed;

/** A chain link that passes its capabilities on to a list of delegate nodes. */
public interface DelegatingChainNode extends ChainNode {
    ModifierNode getDelegate();
}
