package unnamed;

/** A drag-and-drop target node. */
public interface DragDropNode extends TraversableNode {
}
