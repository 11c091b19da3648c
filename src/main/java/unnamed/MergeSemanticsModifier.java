/*
 * Modifier element that creates and updates a MergeSemanticsNode carrying the mergeDescendants
 * flag and a configuration block. Two elements are equal when the flags match and the block is the
 * same instance, so a new block object counts as a change.
 */
package unnamed;

public final class MergeSemanticsModifier extends ModifierNodeBase implements SemanticsSource {
    public final boolean mergeDescendants;
    public final Callback block;

    public MergeSemanticsModifier(Callback block, boolean z) {
        this.mergeDescendants = z;
        this.block = block;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MergeSemanticsModifier) {
                MergeSemanticsModifier other = (MergeSemanticsModifier) obj;
                boolean z = other.mergeDescendants;
                return this.mergeDescendants == other.mergeDescendants && this.block == other.block;
            }
            return false;
        }
        return true;
    }

    @Override
    public final PointerState createSemanticsConfiguration() {
        // A fresh configuration is built on each call, and the flag is set before the block runs
        // so the block sees it.
        PointerState semanticsConfiguration = new PointerState();
        semanticsConfiguration.mergeDescendants = this.mergeDescendants;
        this.block.apply(semanticsConfiguration);
        return semanticsConfiguration;
    }

    @Override
    public final ModifierNode createNode() {
        Callback block = this.block;
        // The node is created with its second flag set to false.
        return new MergeSemanticsNode(this.mergeDescendants, false, block);
    }

    @Override
    public final int hashCode() {
        // Combines the flag's hash times 31 with the block's hash. Identical blocks share a hash,
        // which keeps this consistent with equals.
        return this.block.hashCode() + (Boolean.hashCode(this.mergeDescendants) * 31);
    }

    @Override
    public final void inspectProperties(InspectionInfo inspectorInfo) {
        inspectorInfo.name = "semantics";
        inspectorInfo.properties.set(this.mergeDescendants, "mergeDescendants");
        // Builds another configuration, so the block runs once more for inspection.
        SemanticsInspector.inspect(inspectorInfo, createSemanticsConfiguration());
    }

    @Override
    public final void updateNode(ModifierNode modifierNode) {
        // Copies the same two values createNode passes. The node's second flag is left as it was.
        MergeSemanticsNode mergeSemanticsNode = (MergeSemanticsNode) modifierNode;
        mergeSemanticsNode.mergeDescendants = this.mergeDescendants;
        mergeSemanticsNode.block = this.block;
    }
}
