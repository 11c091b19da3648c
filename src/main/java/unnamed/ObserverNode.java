package unnamed;

/** An observation scope for a ruler read: the node that reads it and the placement it saw. */
public final class ObserverNode {
    public int state;
    public final LayoutNode node;
    public final FloatOperator operator;

    public ObserverNode(int state, LayoutNode node, FloatOperator operator) {
        this.state = state;
        this.node = node;
        this.operator = operator;
    }
}
