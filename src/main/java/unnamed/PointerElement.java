/*
 * Wraps a callback as a modifier element whose node forwards each pointer batch to it only in the
 * Main pass. When the callback changes, update swaps the new callback into the existing node
 * rather than creating a new one.
 */
package unnamed;

/**
 * An element whose handler is called with every pointer event that reaches the node, in the Main
 * pass (Modifier.onPointerEvent).
 */
public final class PointerElement extends ModifierNodeBase {
    public final Callback handler;

    public PointerElement(Callback handler) {
        this.handler = handler;
    }

    @Override
    public ModifierNode create() {
        return new Node(handler);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).handler = handler;
    }

    @Override
    public boolean equals(Object other) {
        // Compares callbacks by identity, so a new callback instance makes the element unequal.
        return other instanceof PointerElement && ((PointerElement) other).handler == handler;
    }

    @Override
    public int hashCode() {
        return handler.hashCode();
    }

    static final class Node extends ModifierNode implements PointerInput {
        Callback handler;

        Node(Callback handler) {
            this.handler = handler;
        }

        @Override
        public void onTouchEvent(PointerBatch event, PointerPass pass, long bounds) {
            if (pass == PointerPass.Main) handler.invoke(event);
        }
    }
}
