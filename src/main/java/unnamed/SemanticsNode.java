package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A node of the semantics tree: a layout node with semantics modifiers, its configuration (what
 * the semantics blocks set), and its semantics children (the nearest such layout nodes below). A
 * node whose configuration merges descendants takes in the children's properties and shows none.
 */
public class SemanticsNode {
    public final LayoutNode layoutNode;
    public final ComposeSetters layout;
    public final PointerState config;
    public final PointerState semantics;
    public final int index;
    public final int key;

    SemanticsNode(LayoutNode layoutNode) {
        this.layoutNode = layoutNode;
        this.layout = layoutNode;
        this.index = layoutNode.semanticsId;
        this.key = index;
        PointerState own = ownConfig(layoutNode);
        if (own.mergeDescendants) {
            for (NodeSemantics child : childrenOf(layoutNode)) mergeInto(own, child);
        }
        this.config = own;
        this.semantics = own;
    }

    /** The semantics tree of a layout tree: its root node (the root always counts). */
    public static NodeSemantics root(LayoutNode rootNode) {
        return new NodeSemantics(rootNode);
    }

    static PointerState ownConfig(LayoutNode node) {
        PointerState config = new PointerState();
        for (ModifierNode n = node.nodes.head; n != null; n = n.child) {
            if (n instanceof PointerHandler && !(n instanceof NodeHead)) {
                PointerHandler handler = (PointerHandler) n;
                if (handler.mergesDescendants()) config.mergeDescendants = true;
                if (handler.clearsChildren()) config.clearing = true;
                handler.applyTo(config);
            }
        }
        return config;
    }

    private static void mergeInto(PointerState target, SemanticsNode child) {
        target.mergeChild(child.config);
    }

    static boolean hasSemantics(LayoutNode node) {
        return (node.nodes.head.aggregateChildKindSet & LayoutNode.KIND_SEMANTICS) != 0;
    }

    static List<NodeSemantics> childrenOf(LayoutNode node) {
        List<NodeSemantics> list = new ArrayList<>();
        collect(node, list);
        return list;
    }

    private static void collect(LayoutNode node, List<NodeSemantics> out) {
        NodeVector children = node.children();
        for (int i = 0; i < children.size; i++) {
            LayoutNode child = (LayoutNode) children.content[i];
            if (hasSemantics(child)) out.add(new NodeSemantics(child));
            else collect(child, out);
        }
    }

    /** The semantics children; none shown when this node merged them. */
    public List getChildren(boolean includeReplaced, boolean includeFake) {
        if (config.mergeDescendants || config.clearing) return new ArrayList<>();
        return childrenOf(layoutNode);
    }

    public static List collectChildren(int mask, NodeSemantics node) {
        return node.getChildren(false, false);
    }

    public Coordinator findCoordinator() {
        return layoutNode.placed ? layoutNode.outerCoordinator : null;
    }

    /** Bounds in the root (the host view). */
    public Bounds bounds() {
        return layoutNode.outerCoordinator.boundsInRoot();
    }
}
