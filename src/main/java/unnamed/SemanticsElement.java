/*
 * Describes one semantics modifier in a chain. create builds a MergeSemanticsNode from the block
 * and merge flag, and update copies both onto a node already built. equals and hashCode compare
 * the block by identity and the flag by value.
 */
package unnamed;

/** A semantics modifier element: block sets the properties; mergeDescendants folds the subtree in. */
public class SemanticsElement extends ModifierNodeBase implements SemanticsSource {
    public final Callback block;
    public final boolean mergeDescendants;

    public SemanticsElement(Callback block, boolean mergeDescendants) {
        this.block = block;
        this.mergeDescendants = mergeDescendants;
    }

    @Override
    public ModifierNode create() {
        return new MergeSemanticsNode(mergeDescendants, false, block);
    }

    @Override
    public void update(ModifierNode node) {
        MergeSemanticsNode n = (MergeSemanticsNode) node;
        // Overwrites the existing node's fields in place, so it takes the new block without being
        // rebuilt.
        n.mergeDescendants = mergeDescendants;
        n.block = block;
    }

    @Override
    public PointerState createSemanticsConfiguration() {
        // Builds a fresh configuration on every call and runs the block on it directly, apart from
        // any node.
        PointerState config = new PointerState();
        config.mergeDescendants = mergeDescendants;
        block.invoke(config);
        return config;
    }

    @Override
    public boolean equals(Object other) {
        // The block is compared by reference, so two separately made blocks with identical bodies
        // make the elements unequal.
        return other instanceof SemanticsElement && ((SemanticsElement) other).block == block
                && ((SemanticsElement) other).mergeDescendants == mergeDescendants;
    }

    @Override
    public int hashCode() {
        return block.hashCode() * 31 + Boolean.hashCode(mergeDescendants);
    }
}
