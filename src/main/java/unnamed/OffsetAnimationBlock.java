/*
 * Placement lambda that positions one placeable during an animated content change. It adds the
 * current size-state value to the alignment offset between startOffset and endOffset, then adds
 * velocityOffset coordinate by coordinate. Finally it places the placeable with a layer at that
 * offset plus its measured size. Each instance captures all of its inputs when it is built.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OffsetAnimationBlock extends Lambda implements Callback {
    public final long velocityOffset;
    public final Placeable placeableState;
    public final AnimatedContentMeasurer measurer;
    public final long startOffset;
    public final StateSource sizeState;
    @Override
    public final Object invoke(Object o) {
        PlacementScope placementScope = (PlacementScope)o;
        AnimatedContentMeasurer mgr = this.measurer;
        // A missing size state counts as 0.
        long currentSize = sizeState != null ? ((LongValue)this.sizeState.getValue()).value : 0;
        long targetSize = LongValue.plus(currentSize, 0);
        // Without an alignment the content offset is zero.
        long contentOffset = mgr.alignment != null ? mgr.alignment.align(startOffset, endOffset, LayoutDirection.Ltr) : 0;
        // For finalOffset, a slide of (10, 20) with a velocity of (3, -5) gives (13, 15); each
        // half is added as an int, so no carry passes into the other half.
        long slideOffset = LongValue.plus(contentOffset, targetSize);
        // Adds the packed x (high) and y (low) halves separately.
        long finalOffset = (long) ((int) (slideOffset >> 32) + (int) (velocityOffset >> 32)) << 32
                | (int) (slideOffset & 0xffffffffL) + (int) (velocityOffset & 0xffffffffL) & 0xffffffffL;
        placementScope.place(placeableState);
        // Placed at the final offset plus the measured size, with 0.0F and the captured drawScope
        // passed through.
        placeableState.placeWithLayer(LongValue.plus(finalOffset, placeableState.measuredSize), 0.0F, drawScope);
        return Unit.INSTANCE;
    }
    public final Object drawScope;
    public final long endOffset;


    public OffsetAnimationBlock(AnimatedContentMeasurer mgr, StateSource sizeState, long unusedOffset, long startOffset, long endOffset, Placeable placeableState,
        long velocityOffset, Object drawScope) {
        super(1);
        this.measurer = mgr;
        this.sizeState = sizeState;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.placeableState = placeableState;
        this.velocityOffset = velocityOffset;
        this.drawScope = drawScope;
    }

}
