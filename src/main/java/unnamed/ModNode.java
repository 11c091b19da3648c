package unnamed;

/**
 * The state every Modifier.Node carries, read directly by callers: its place in the layout node's
 * chain (parent is the outer neighbour, child the inner one), its kind bits, and whether it is
 * attached. node and owner point back at the node itself.
 */
public abstract class ModNode {
    public ModifierNode node;
    public ModifierNode owner;
    public ModifierNode parent;
    public ModifierNode child;
    public int kindSet;
    public int aggregateChildKindSet;
    /** kindSet and aggregateChildKindSet under the names some walkers read. */
    public int kinds;
    public int childKinds;
    public boolean attached;
    public boolean active;
    /** The layout node this modifier node sits on while attached. */
    public LayoutNode layoutNode;
    /** The coordinator that measures/draws this node (the one of the nearest inner layout node). */
    public Coordinator coordinator;
}
