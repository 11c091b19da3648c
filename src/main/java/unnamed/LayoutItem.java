package unnamed;

/** An item a layout tree node stands for (collected from the tree by traversal). */
public interface LayoutItem {
}
