package unnamed;

/**
 * A draw modifier node. onDraw gets the draw scope (a DrawContext) sized to the node; calling
 * drawContent() on it draws what lies inside (inner modifiers, then the children).
 */
public interface LayoutAwareNode {
    void onDraw(DrawScope drawScope);

    /** The node's measured size changed. */
    default void onRemeasure() {
    }
}
