package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

/**
 * A Modifier.Node: made by a ModifierNodeBase element, attached to a LayoutNode while the element
 * is in that node's modifier. What the node does is given by the interfaces it implements (see
 * NodeKinds in LayoutNode): layout, draw, semantics, pointer input, parent data, position.
 */
public abstract class ModifierNode extends ModNode implements ChainNode, TreeNode, NodeRef {
    private CoroutineScope scope;

    protected ModifierNode() {
        node = this;
        owner = this;
    }

    @Override
    public final int getKinds() {
        return kindSet;
    }

    @Override
    public final int getAggregateKinds() {
        return aggregateChildKindSet;
    }

    @Override
    public final ModifierNode getChild() {
        return child;
    }

    public final boolean isAttached() {
        return attached;
    }

    /** Coroutines of this node; cancelled when the node is detached. */
    public final CoroutineScope getCoroutineScope() {
        CoroutineScope s = scope;
        if (s == null) {
            s = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().getImmediate().plus(JobKt.Job(null)));
            scope = s;
        }
        return s;
    }

    public final CoroutineScope coroutineScope() {
        return getCoroutineScope();
    }

    final void attach(LayoutNode node) {
        layoutNode = node;
        attached = true;
        active = true;
        onAttach();
    }

    final void detach() {
        onDetach();
        CoroutineScope s = scope;
        if (s != null) {
            CoroutineScopeKt.cancel(s, null);
            scope = null;
        }
        attached = false;
        active = false;
        layoutNode = null;
    }

    public void onAttach() {
    }

    /** Whether a change of the element redraws the node by itself (true unless a node says no). */
    public boolean autoInvalidates() {
        return true;
    }

    public void onDetach() {
    }

    /** Called when the node is reused for another item; nodes with state reset it here. */
    public void onReset() {
    }

    /** Called when the density or layout direction of the layout node changes. */
    public void onDispose() {
    }

    /** Called when the node's layout coordinates changed size or position. */
    public void onLayoutChange() {
    }

    /**
     * Parent data for the parent's measure policy (weights, alignment): nodes are asked innermost
     * first, each gets what the inner ones made. A node that adds none passes it on.
     */
    public Object modifyParentData(DensityConverter density, Object parentData) {
        return parentData;
    }

    /** Asks the owner to draw this node again. */
    public final void invalidateDraw() {
        LayoutNode node = layoutNode;
        if (node != null) {
            node.invalidateDraw();
        }
    }
}
