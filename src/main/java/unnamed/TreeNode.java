package unnamed;

/** A modifier node that ancestor/descendant traversals visit (a traversable node). */
public interface TreeNode {
}
