package unnamed;

/** Layout coordinates: a placed coordinator's size and position conversions. */
public interface Dimension {
    /** Packed IntSize (width high, height low). */
    long size();

    /** relative (packed float offset) in from's space, converted to this space. */
    long localPositionOf(Dimension from, long relative);

    /** Whether the coordinates are still in a tree that has an owner. */
    boolean isAttached();

    /** Bounds of other's box in this space (clip: cut to this box). */
    RoundedRect lineRange(Dimension other, boolean clip);

    /** A packed float position in this space, as a position in the root (the host view). */
    long toOffset(long local);
}
