package unnamed;

/**
 * Placement block of the scrolled text field (kind 1): the content is shifted left by the
 * scroller's offset, so the cursor stays in view.
 */
public final class MeasureBlock implements Callback {
    public final HorizontalScrollLayoutModifier modifier;
    public final MeasureScope scope;
    public final PlacedChild placeable;
    public final int width;
    public final byte kind;

    public MeasureBlock(HorizontalScrollLayoutModifier modifier, MeasureScope scope, PlacedChild placeable, int width, byte kind) {
        this.modifier = modifier;
        this.scope = scope;
        this.placeable = placeable;
        this.width = width;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object placementScope) {
        float offset = modifier.scrollerPosition.getOffset();
        ((PlacementScope) placementScope).placeRelative(placeable, -Math.round(offset), 0);
        return kotlin.Unit.INSTANCE;
    }
}
