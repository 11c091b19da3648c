package unnamed;

/** A scrollable semantics node found in a walk: the node, its depth among scrollables, bounds in root, coordinator. */
public final class ScrollCandidate {
    public final Object node;
    public final int depth;
    public final Object bounds;
    public final Object coordinator;

    public ScrollCandidate(Object node, int depth, Object bounds, Object coordinator) {
        this.node = node;
        this.depth = depth;
        this.bounds = bounds;
        this.coordinator = coordinator;
    }
}
