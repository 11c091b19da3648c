/*
 * Keeps a target rectangle in view when the node shrinks along its orientation axis. onResized
 * stores the new packed size; on a shrink it checks whether the target fitted at the old size but
 * would not at the new one, and if so launches a snap animation. calculateSnapDelta and
 * calculateSnapStepSize turn a rectangle into a scroll amount along one axis through a SnapSpec,
 * with sizes and results packed as two floats in a long. State shared across calls is layoutSize,
 * followingTarget, animationRunning and the SnapHistory entries.
 */
package unnamed;

public final class ScrollSnapController extends ModifierNode implements LocalReader, RemeasureAware {
    /**
     * Set when onResized launches a snap; while true, onResized launches no further snap, and
     * calculateSnapStepSize may fall back to the provider's target.
     */
    public boolean followingTarget;
    /**
     * Only read here: it blocks launches in onResized and triggers the report in launchAnimation.
     */
    public boolean animationRunning;
    public Orientation orientation;
    public final ScrollDriver scrollState;
    public boolean reverseLayout;
    public SnapSpec snapSpec;
    public final SnapTargetProvider snapTargetProvider;
    public final SnapHistory history;
    /**
     * -1L means not measured yet; getOffset reads that as 0L.
     */
    public long layoutSize;

    public ScrollSnapController(
        Orientation orientation,
        ScrollDriver scrollState,
        boolean reverseLayout,
        SnapSpec animationSpec,
        SnapTargetProvider snapTargetProvider
    ) {
        this.orientation = orientation;
        this.scrollState = scrollState;
        this.reverseLayout = reverseLayout;
        this.snapSpec = animationSpec;
        this.snapTargetProvider = snapTargetProvider;
        this.history = new SnapHistory((byte) 0);
        this.layoutSize = -1L;
    }

    // True when the bounds need at most half a pixel of scrolling on both axes.
    public static boolean isInView(
        ScrollSnapController controller,
        RoundedRect layoutInfo,
        long size,
        long delta,
        int defaults
    ) {
        // Bit 1 of defaults replaces size with the current size from getOffset, bit 2 replaces
        // delta with 0; onResized uses 2 to test the old size with no delta and 1 to test the new
        // size shifted by the shrink.
        long snapDelta = controller.calculateSnapDelta(
            layoutInfo,
            (defaults & 1) != 0 ? controller.getOffset() : size,
            (defaults & 2) != 0 ? 0L : delta
        );
        // calculateSnapDelta leaves the off-axis half at 0.0, so in effect only the axis amount is
        // tested against half a pixel.
        return Math.abs(Float.intBitsToFloat((int) (snapDelta >> 32))) <= 0.5F
            && Math.abs(Float.intBitsToFloat((int) (snapDelta & 0xffffffffL))) <= 0.5F;
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    /**
     * Walks history from the last entry backwards, skipping cleared bounds, and keeps replacing
     * the candidate while its bottom-right corner along the axis is not past the current size; at
     * the first entry that reaches past it the walk stops, keeping the earlier candidate if there
     * is one. With no candidate it uses the provider's target only while followingTarget,
     * otherwise returns 0.
     */
    public final float calculateSnapStepSize(SnapSpec animationSpec, long finalOffsetBound) {
        long offsetBound = getOffset();

        ObjectVector bounds = history.entries;
        int i = bounds.size - 1;
        Object[] items = bounds.items;
        RoundedRect layoutInfo = null;
        // An empty history gives i = -1, so the loop body never runs.
        if (i < items.length) {
            for (; i >= 0; i--) {
                RoundedRect childSmall = (RoundedRect) ((SnapEntry) items[i]).bounds.get();
                if (childSmall != null) {
                    long childSize = childSmall.packedBottomRight();
                    long bound2 = Offsets.toOffset(getOffset());
                    int ordinal = orientation.ordinal();
                    int distance;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            Diagnostics.fail();
                            return 0.0F;
                        }
                        distance = Float.compare(
                            Float.intBitsToFloat((int) (childSize >> 32)),
                            Float.intBitsToFloat((int) (bound2 >> 32))
                        );
                    } else {
                        distance = Float.compare(
                            Float.intBitsToFloat((int) (childSize & 0xffffffffL)),
                            Float.intBitsToFloat((int) (bound2 & 0xffffffffL))
                        );
                    }
                    if (distance > 0) {
                        if (layoutInfo == null) {
                            layoutInfo = childSmall;
                        }
                        break;
                    }
                    layoutInfo = childSmall;
                }
            }
        }
        if (layoutInfo == null) {
            if (followingTarget) {
                layoutInfo = (RoundedRect) snapTargetProvider.get();
            }
            if (layoutInfo == null) {
                return 0.0F;
            }
        }
        // resolve receives the leading edge minus the integer half of finalOffsetBound, the
        // rectangle's extent and the container size along the same axis.
        long bound2 = Offsets.toOffset(offsetBound);
        int ordinal = orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                float left = layoutInfo.left;
                return animationSpec.resolve(
                    left - (int) (finalOffsetBound >> 32),
                    layoutInfo.right - left,
                    Float.intBitsToFloat((int) (bound2 >> 32))
                );
            }
            Diagnostics.fail();
            return 0.0F;
        }
        float top = layoutInfo.top;
        return animationSpec.resolve(
            top - (int) (finalOffsetBound & 0xffffffffL),
            layoutInfo.bottom - top,
            Float.intBitsToFloat((int) (bound2 & 0xffffffffL))
        );
    }

    /**
     * Resolves the scroll for layoutInfo along one axis with snapSpec, or the spec resolved from
     * DEFAULT_SPEC when none is set, and packs it into that axis's half with 0.0 in the other.
     * Example: ordinal 0, top 100, bottom 150, initialDelta 0, size low half 120: resolve gets
     * (100, 50, 120) and its result fills the low 32 bits.
     */
    public final long calculateSnapDelta(RoundedRect layoutInfo, long offset, long initialDelta) {
        long snapDistance = Offsets.toOffset(offset);
        int ordinal = orientation.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                SnapSpec spec = snapSpec;
                SnapSpec animationSpec = spec == null
                    ? (SnapSpec) ColorFactory.resolveSpec(this, SpecConstants.DEFAULT_SPEC)
                    : spec;
                float left = layoutInfo.left;
                float coercedOffset = animationSpec.resolve(
                    left - (int) (initialDelta >> 32),
                    layoutInfo.right - left,
                    Float.intBitsToFloat((int) (snapDistance >> 32))
                );
                return (long) Float.floatToRawIntBits(coercedOffset) << 32
                    | Float.floatToRawIntBits(0.0F) & 0xffffffffL;
            }
            // For an unexpected ordinal, Diagnostics.fail is called, then 0L (both halves 0.0) is
            // returned.
            Diagnostics.fail();
            return 0L;
        }
        SnapSpec spec = snapSpec;
        SnapSpec animationSpec = spec == null
            ? (SnapSpec) ColorFactory.resolveSpec(this, SpecConstants.DEFAULT_SPEC)
            : spec;
        float top = layoutInfo.top;
        float coercedOffset = animationSpec.resolve(
            top - (int) (initialDelta & 0xffffffffL),
            layoutInfo.bottom - top,
            Float.intBitsToFloat((int) (snapDistance & 0xffffffffL))
        );
        return (long) Float.floatToRawIntBits(0.0F) << 32
            | Float.floatToRawIntBits(coercedOffset) & 0xffffffffL;
    }

    /**
     * Until onResized stores a real size this returns 0L, so every size-based calculation sees
     * zero on both axes.
     */
    public final long getOffset() {
        long offset = layoutSize;
        boolean isUnspecified = PackedValues.equal(offset, -1L);
        if (isUnspecified) {
            offset = 0L;
        }
        return offset;
    }

    /**
     * Resolves the spec, reports through Checks.report if an animation is already running, then
     * launches a SnapAnimationBlock on the node's coroutine scope with a SnapAnimator built on the
     * default timing spec and the packed delta.
     */
    public final void launchAnimation(long delta) {
        SnapSpec spec = snapSpec;
        if (spec == null) {
            spec = (SnapSpec) ColorFactory.resolveSpec(this, SpecConstants.DEFAULT_SPEC);
        }
        boolean isRunning = animationRunning;
        if (isRunning) {
            Checks.report(
                "launchAnimation called when previous animation was running"
            );
        }
        SnapSpec settleSpec = snapSpec;
        if (settleSpec == null) {
            settleSpec = (SnapSpec) ColorFactory.resolveSpec(this, SpecConstants.DEFAULT_SPEC);
        }
        settleSpec.getClass();
        SnapSpec.INSTANCE.getClass();
        TimingSpec defaultSpec = SpecDefaults.ANIMATION;
        SnapAnimator snapAnimator = new SnapAnimator(defaultSpec);
        ModifierPadding.launch(
            coroutineScope(),
            null,
            new SnapAnimationBlock(this, snapAnimator, spec, delta, null),
            1
        );
    }

    @Override
    public final void onResized(long newOffset) {
        // Must be read before layoutSize is overwritten; afterwards getOffset would return the new
        // size and no shrink could be seen.
        long oldOffset = getOffset();
        layoutSize = newOffset;
        int ordinal = orientation.ordinal();
        int distance;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Diagnostics.fail();
                return;
            }
            distance = ChoiceComparator.compare(
                (int) (newOffset >> 32),
                (int) (oldOffset >> 32)
            );
        } else {
            distance = ChoiceComparator.compare(
                (int) (newOffset & 0xffffffffL),
                (int) (oldOffset & 0xffffffffL)
            );
        }
        // Only a shrink along the axis can push the target out. snapDistance packs the shrink into
        // the axis half and stays 0 when reverseLayout; for example a vertical shrink from 800 to
        // 600 puts 200 in the low 32 bits.
        if (distance < 0) {
            long snapDistance = 0L;
            if (!reverseLayout) {
                if (orientation == Orientation.Vertical) {
                    snapDistance =
                        (int) (oldOffset & 0xffffffffL) -
                            (int) (newOffset & 0xffffffffL) &
                        0xffffffffL;
                } else {
                    snapDistance =
                        (long) ((int) (oldOffset >> 32) -
                            (int) (newOffset >> 32)) <<
                        32;
                }
            }
            RoundedRect layoutInfo = (RoundedRect) snapTargetProvider.get();
            // Launches only when a target exists, no animation or follow is active, the target was
            // in view at the old size, and it would not be in view at the new size shifted by
            // snapDistance.
            if (
                layoutInfo != null &&
                !animationRunning &&
                !followingTarget &&
                isInView(this, layoutInfo, oldOffset, 0L, 2) &&
                !isInView(this, layoutInfo, 0L, snapDistance, 1)
            ) {
                // Set before launching so that further resizes during the animation fail the
                // !followingTarget check.
                followingTarget = true;
                launchAnimation(snapDistance);
            }
        }
    }
}
