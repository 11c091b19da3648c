package unnamed;

/**
 * consumeGestures(modifier, defaults): the node takes every pointer that reaches it (a card over a
 * scrim: taps on the card do not reach what lies behind it).
 */
public final class GestureOps {
    private GestureOps() {
    }

    public static UiModifier consumeGestures(Modifier modifier, int defaults) {
        return (UiModifier) modifier.then(new Element());
    }

    static final class Element extends ModifierNodeBase {
        @Override
        public ModifierNode create() {
            return new Node();
        }

        @Override
        public void update(ModifierNode node) {
            // Nothing to carry over: the node has no settings.
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Element;
        }

        @Override
        public int hashCode() {
            return Element.class.hashCode();
        }
    }

    static final class Node extends ModifierNode implements PointerInput {
        @Override
        public void onTouchEvent(PointerBatch event, PointerPass pass, long bounds) {
            if (pass != PointerPass.Main) return;
            for (PointerChange change : event.getPointers()) change.consume();
        }
    }
}
