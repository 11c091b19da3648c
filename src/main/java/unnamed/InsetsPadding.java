package unnamed;

import kotlin.Unit;

/**
 * Modifier.windowInsetsPadding: the content is inset by the insets' sides (px), placed inside.
 * edge says which screen edge the padding is for (16 top, 32 bottom), as its callers give it.
 */
public final class InsetsPadding extends Mods.LayoutElement {
    public final Insets insets;
    public final int edge;

    public InsetsPadding(Insets insets, int edge) {
        this.insets = insets;
        this.edge = edge;
    }

    @Override
    MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
        int left = insets.left(), top = insets.top(), horizontal = left + insets.right(), vertical = top + insets.bottom();
        Placeable p = measurable.measure(ConstraintsBits.offset(c, -horizontal, -vertical));
        int width = ConstraintsBits.constrainWidth(c, p.width + horizontal);
        int height = ConstraintsBits.constrainHeight(c, p.height + vertical);
        return scope.layout(width, height, kotlin.collections.MapsKt.emptyMap(), placement -> {
            ((PlacementScope) placement).place(p, left, top);
            return Unit.INSTANCE;
        });
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InsetsPadding && ((InsetsPadding) other).insets.holder == insets.holder
                && ((InsetsPadding) other).insets.sides == insets.sides;
    }

    @Override
    public int hashCode() {
        return insets.holder.hashCode() * 31 + insets.sides;
    }
}
