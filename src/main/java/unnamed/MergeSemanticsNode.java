/*
 * Keeps a semantics modifier's two flags and its block; the flags are returned exactly as stored,
 * and the block does all of the configuring.
 */
package unnamed;

/** The node of a semantics modifier: applies its block to the node's semantics configuration. */
public final class MergeSemanticsNode extends ModifierNode implements PointerHandler {
    public boolean mergeDescendants;
    public boolean clearing;
    public Callback block;

    public MergeSemanticsNode(boolean mergeDescendants, boolean clearing, Callback block) {
        this.mergeDescendants = mergeDescendants;
        this.clearing = clearing;
        this.block = block;
    }

    @Override
    public boolean mergesDescendants() {
        return mergeDescendants;
    }

    @Override
    public boolean clearsChildren() {
        return clearing;
    }

    @Override
    public void applyTo(PointerStateReceiver receiver) {
        // The block's return value is dropped, so only what it writes into the receiver becomes
        // this node's semantics.
        block.invoke(receiver);
    }
}
