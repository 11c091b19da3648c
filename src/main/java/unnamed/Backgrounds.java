/*
 * Builds background modifiers: background appends an Element that holds the colour and shape, and
 * of is the same call under another name. The Element creates a PainterModifier node once. When a
 * new Element replaces an unequal old one, update writes the colour and shape into the existing
 * node and asks for a redraw.
 */
package unnamed;

/**
 * Modifier.background(color, shape): the shape's outline filled with the colour under the content
 * (graphics' PainterModifier is the node). RECT / rectangle = RectangleShape.
 */
public final class Backgrounds {
    public static final AreaShape RECT = new RoundedShape(0f, 0f, 0f, 0f);
    public static final AreaShape rectangle = RECT;

    private Backgrounds() {
    }

    public static UiModifier background(Modifier modifier, long color, Object shape) {
        return (UiModifier) modifier.then(new Element(color, (Shape) shape));
    }

    public static UiModifier of(Modifier modifier, long color, Object shape) {
        return background(modifier, color, shape);
    }

    static final class Element extends ModifierNodeBase {
        final long color;
        final Shape shape;

        Element(long color, Shape shape) {
            this.color = color;
            this.shape = shape;
        }

        @Override
        public ModifierNode create() {
            return new PainterModifier(color, null, 1f, shape);
        }

        @Override
        public void update(ModifierNode node) {
            PainterModifier painter = (PainterModifier) node;
            painter.color = color;
            painter.shape = shape;
            // Clears the outline cached for the old shape, so the next draw works it out again for
            // the new one.
            painter.outline = null;
            node.invalidateDraw();
        }

        /**
         * Compared by colour and shape, so a recomposition with the same values is recognised as
         * equal and the node is not updated.
         */
        @Override
        public boolean equals(Object other) {
            return other instanceof Element && ((Element) other).color == color && ((Element) other).shape.equals(shape);
        }

        @Override
        public int hashCode() {
            return Long.hashCode(color) * 31 + shape.hashCode();
        }
    }
}
