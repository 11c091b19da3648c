/*
 * A modifier element for row or column children. It rejects non-positive weights and creates a
 * Node. On update it swaps the Node's element and asks for a remeasure. The Node writes weight and
 * fill into FlexFill parent data for the parent layout to read.
 */
package unnamed;

/** Modifier.weight(weight, fill) of a row or column child. */
public class LayoutWeight extends ModifierNodeBase {
    public final float weight;
    public final boolean fill;

    public LayoutWeight(float weight, boolean fill) {
        // The negated test also rejects NaN, since NaN > 0f is false.
        if (!(weight > 0f)) throw new IllegalArgumentException("invalid weight " + weight + "; must be greater than zero");
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public ModifierNode create() {
        return new Node(this);
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).element = this;
        // Without this, the new weight would not be measured until something else triggers layout.
        node.layoutNode.requestRemeasure();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof LayoutWeight && ((LayoutWeight) other).weight == weight && ((LayoutWeight) other).fill == fill;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(weight) * 31 + Boolean.hashCode(fill);
    }

    static final class Node extends ModifierNode {
        LayoutWeight element;

        Node(LayoutWeight element) {
            this.element = element;
        }

        @Override
        public Object modifyParentData(DensityConverter density, Object parentData) {
            FlexFill data = FlexFill.from(parentData);
            data.weight = element.weight;
            data.fill = element.fill;
            return data;
        }
    }
}
