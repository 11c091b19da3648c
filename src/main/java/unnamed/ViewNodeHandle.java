package unnamed;

/** A modifier node whose owner view a helper needs (DelegatableNode.requireView's receiver). */
public interface ViewNodeHandle {
}
