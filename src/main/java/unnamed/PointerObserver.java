package unnamed;

/** A clickable's helper node: it lets traversals find the clickable it belongs to. */
public final class PointerObserver extends ModifierNode implements TraversableNode {
    public final DeckInputController controller;

    public PointerObserver(DeckInputController controller) {
        this.controller = controller;
    }
}
