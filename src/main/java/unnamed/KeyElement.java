/*
 * Pairs a modifier element with its node: create makes a Node that holds the handler, and update
 * writes the element's handler into an existing node instead of making a new one.
 */
package unnamed;

/** Modifier.onKeyEvent's element: the node keeps the handler that a key event is given to. */
public final class KeyElement extends ModifierNodeBase {
    public final Callback handler;

    public KeyElement(Callback handler) {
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
        // Handlers are compared by identity, so a new handler instance makes a different element
        // even if it behaves the same.
        return other instanceof KeyElement && ((KeyElement) other).handler == handler;
    }

    @Override
    public int hashCode() {
        // Equal elements share one handler object, so hashing it agrees with equals.
        return handler.hashCode();
    }

    static final class Node extends ModifierNode {
        Callback handler;

        Node(Callback handler) {
            this.handler = handler;
        }
    }
}
