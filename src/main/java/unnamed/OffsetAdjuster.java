package unnamed;

/**
 * A single-method contract that returns an adjusted long offset for a segment time.
 */
public interface OffsetAdjuster {
   long adjustOffset(IntBounds timeline, long segmentTimeUs, LayoutDirection offset, long direction);
}
