package unnamed;

import kotlin.Unit;

/**
 * Modifier.windowInsetsPadding: the content is inset by the insets (any SizeCalculator: a host's
 * Insets, or a MaxIntrinsicSizer union of them), placed inside. edge says which screen edge the
 * padding is for (16 top, 32 bottom), as its callers give it.
 */
public final class InsetsPadding extends Mods.LayoutElement {
    public final SizeCalculator insets;
    public final int edge;

    public InsetsPadding(SizeCalculator insets, int edge) {
        this.insets = insets;
        this.edge = edge;
    }

    @Override
    MeasureResult measure(MeasureScope scope, Measurable measurable, long c) {
        LayoutDirection direction = scope.getLayoutDirection();
        int left = insets.getLeft(scope, direction), top = insets.getTop(scope);
        int horizontal = left + insets.getRight(scope, direction), vertical = top + insets.getBottom(scope);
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
        return other instanceof InsetsPadding && ((InsetsPadding) other).insets.equals(insets);
    }

    @Override
    public int hashCode() {
        return insets.hashCode();
    }
}
