package unnamed;

/** A semantics node (see SemanticsNode) under the name some callers use. */
public final class NodeSemantics extends SemanticsNode {
    NodeSemantics(LayoutNode layoutNode) {
        super(layoutNode);
    }
}
