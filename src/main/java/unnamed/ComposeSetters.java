package unnamed;

/**
 * The layout node as the composer-facing code sees it (LayoutNode is the one class): its modifier
 * node chain, its parent and index, and the constructors composables pass to createNode.
 */
public abstract class ComposeSetters {
    public static final NodeConstructor CONSTRUCTOR = LayoutNodes.CONSTRUCTOR;
    public static final NodeConstructor NODE_CONSTRUCTOR = LayoutNodes.CONSTRUCTOR;

    /** The modifier nodes of this layout node, head (outermost) to tail. */
    public final NodeChain nodes = new NodeChain();
    /** 0 for the root, parent depth + 1 below. */
    public int depth;
    /** True while the node is deactivated (kept for reuse but out of the tree). */
    public boolean detached;

    public abstract ComposeSetters parent();

    public abstract int index();
}
