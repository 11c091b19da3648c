package unnamed;

/** A node found by key in traversals of the node tree. */
public interface TraversableNode extends TreeNode {
}
