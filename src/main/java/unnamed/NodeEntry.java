package unnamed;

/** An accessibility entry: the semantics node behind a virtual view id. */
public final class NodeEntry {
    public final NodeSemantics node;

    public NodeEntry(NodeSemantics node) {
        this.node = node;
    }
}
