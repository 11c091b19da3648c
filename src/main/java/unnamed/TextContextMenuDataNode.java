package unnamed;

/** A node holding the text context menu's data, found by traversal from the menu. */
public final class TextContextMenuDataNode extends ModifierNode implements TraversableNode {
    public Object contextMenuData;
}
