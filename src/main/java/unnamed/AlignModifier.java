/*
 * Element for a column child's own horizontal alignment. create builds a Node holding the
 * alignment, and update swaps a new one into an existing Node and asks its layout node to
 * remeasure. The Node writes the alignment into the child's FlexFill parent data as its cross-axis
 * alignment.
 */
package unnamed;

/** Modifier.align(alignment) of a column child: its own horizontal alignment. */
public final class AlignModifier extends ModifierNodeBase {
    public final HorizontalAlignment alignment;

    public AlignModifier(HorizontalAlignment alignment) {
        this.alignment = alignment;
    }

    @Override
    public ModifierNode create() {
        return new Node(alignment);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).alignment = alignment;
        // Remeasuring lets the parent read the changed parent data; without it the child keeps its
        // old placement.
        node.layoutNode.requestRemeasure();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignModifier && ((AlignModifier) other).alignment.equals(alignment);
    }

    @Override
    public int hashCode() {
        return alignment.hashCode();
    }

    static final class Node extends ModifierNode {
        HorizontalAlignment alignment;

        Node(HorizontalAlignment alignment) {
            this.alignment = alignment;
        }

        @Override
        public Object modifyParentData(DensityConverter density, Object parentData) {
            FlexFill data = FlexFill.from(parentData);
            data.crossAxisAlignment = alignment;
            return data;
        }
    }
}
