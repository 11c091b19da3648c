package unnamed;

/** A scrollable container found by traversal (ScrollableContainerNode): a press inside waits before it shows. */
public interface ScrollableContainer {
}
