package unnamed;

/** A traversable modifier node carrying the item of its layout. */
public abstract class LayoutTreeNode extends ModifierNode implements TraversableNode {
    public LayoutItem item;
}
