/*
 * Turns a padding value into a modifier element whose six side getters each return what the
 * wrapped spec returns.
 */
package unnamed;

/** The Glance padding modifier element: the padding values of spacing (a PaddingSpec). */
public final class PaddingModifier implements ModifierElement, PaddingSpec {
    public final PaddingSpec spacing;

    public PaddingModifier(Object spacing) {
        // The cast throws ClassCastException at construction when spacing is not a PaddingSpec,
        // not on the first side read.
        this.spacing = (PaddingSpec) spacing;
    }

    @Override
    public Dimension getLeft() {
        return spacing.getLeft();
    }

    @Override
    public Dimension getStart() {
        return spacing.getStart();
    }

    @Override
    public Dimension getTop() {
        return spacing.getTop();
    }

    @Override
    public Dimension getRight() {
        return spacing.getRight();
    }

    @Override
    public Dimension getEnd() {
        return spacing.getEnd();
    }

    @Override
    public Dimension getBottom() {
        return spacing.getBottom();
    }
}
