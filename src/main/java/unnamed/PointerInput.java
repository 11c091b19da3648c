package unnamed;

/**
 * A pointer input node. The owner calls onTouchEvent for every event of a pointer that went down on
 * the node, three times per event: Initial (outer nodes first), Main (inner first), Final (outer
 * first). bounds is the node's packed IntSize; change positions are local to the node.
 */
public interface PointerInput {
    default void onTouchEvent(PointerBatch event, PointerPass pass, long bounds) {
    }

    /** The gesture was taken away (cancel event or the node left the tree). */
    default void onCancel() {
    }

    /** Semantics hook of nodes that take part in semantics; a plain input node adds nothing. */
    default void onEvent(PointerHandler receiver) {
    }
}
