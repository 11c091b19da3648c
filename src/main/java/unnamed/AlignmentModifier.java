package unnamed;

/**
 * A box child's parent data and its element: where the box places it (alignment), and whether it
 * takes the box's size once the other children are measured (matchParentSize).
 */
public final class AlignmentModifier extends ModifierNodeBase {
    public final Object alignment;
    public final boolean matchParentSize;

    public AlignmentModifier(Object alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public ModifierNode create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).data = this;
        node.layoutNode.requestRemeasure();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AlignmentModifier && ((AlignmentModifier) other).alignment.equals(alignment)
                && ((AlignmentModifier) other).matchParentSize == matchParentSize;
    }

    @Override
    public int hashCode() {
        return alignment.hashCode() * 31 + Boolean.hashCode(matchParentSize);
    }

    static final class Node extends ModifierNode {
        AlignmentModifier data;

        Node(AlignmentModifier data) {
            this.data = data;
        }

        @Override
        public Object modifyParentData(DensityConverter density, Object parentData) {
            return data;
        }
    }
}
