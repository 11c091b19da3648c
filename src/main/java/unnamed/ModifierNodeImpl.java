package unnamed;

/** The node a host view's own root element makes: it carries the host (for drag and drop). */
public final class ModifierNodeImpl extends ModifierNode implements DragDropNode {
    public final Object host;

    public ModifierNodeImpl(Object host) {
        this.host = host;
    }
}
