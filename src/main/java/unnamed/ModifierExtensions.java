/*
 * Adds a positioning callback: the element creates a node holding the callback, and each time the
 * node is positioned, it passes its coordinator to the callback.
 */
package unnamed;

/** onGloballyPositioned: callback gets the node's coordinates each time it is placed. */
public final class ModifierExtensions {
    private ModifierExtensions() {
    }

    public static UiModifier onLayout(Modifier modifier, Callback callback) {
        return (UiModifier) modifier.then(new Element(callback));
    }

    static final class Element extends ModifierNodeBase {
        final Callback callback;

        Element(Callback callback) {
            this.callback = callback;
        }

        @Override
        public ModifierNode create() {
            return new Node(callback);
        }

        /**
         * The new callback is swapped onto the existing node instead of building a new one, so the
         * node stays attached.
         */
        @Override
        public void update(ModifierNode node) {
            ((Node) node).callback = callback;
        }

        @Override
        public boolean equals(Object other) {
            // Callbacks are compared by identity, so a new lambda instance makes the elements
            // unequal and routes the change through update.
            return other instanceof Element && ((Element) other).callback == callback;
        }

        @Override
        public int hashCode() {
            return callback.hashCode();
        }
    }

    static final class Node extends ModifierNode implements PositionAwareNode {
        Callback callback;

        Node(Callback callback) {
            this.callback = callback;
        }

        @Override
        public void onPositioned(Coordinator coordinates) {
            // Hands the coordinator straight to the callback and ignores its return value.
            callback.invoke(coordinates);
        }
    }
}
