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

    // ---- the owner's snapshot-observer callbacks (SwitchedAction kinds 21-27) and semantics order

    /** Whether the node is still in a tree with an owner (the callbacks act only then). */
    public boolean canApply() {
        return ((LayoutNode) this).owner != null;
    }

    /** requestRemeasure(force) with default arguments: a state read while measuring changed. */
    public static void resetFlags(ComposeSetters node, boolean force, int defaults) {
        ((LayoutNode) node).requestRemeasure();
    }

    /** requestRelayout(force) with default arguments: a state read while placing changed. */
    public static void clearFlags(ComposeSetters node, boolean force, int defaults) {
        ((LayoutNode) node).requestRelayout();
    }

    /** A state read by the semantics block changed. */
    public void pushChanges() {
        ((LayoutNode) this).invalidateSemantics();
    }

    /** Lookahead remeasure: there is no separate lookahead pass here, so the node is measured again. */
    public void setEnabled(boolean force) {
        ((LayoutNode) this).requestRemeasure();
    }

    /** Lookahead relayout: placed again (no separate lookahead pass). */
    public void setVisible(boolean force) {
        ((LayoutNode) this).requestRelayout();
    }

    /** z-index the node was placed with (semantics order among equals). */
    public float primaryOrder() {
        return ((LayoutNode) this).zIndex;
    }

    /** The order in which the parent placed the node. */
    public int secondaryOrder() {
        return ((LayoutNode) this).placeOrder;
    }

    /** A job of this node failed (the caller rethrows): it is logged against the node. */
    public void reportError(Throwable t) {
        android.util.Log.e("LayoutNode", "job of " + this + " failed", t);
    }
}
