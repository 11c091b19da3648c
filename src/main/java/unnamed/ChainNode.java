package unnamed;

/** A modifier node seen as a link of its layout node's chain. */
public interface ChainNode {
    int getKinds();

    int getAggregateKinds();

    ChainNode getChild();
}
