package unnamed;

/** Layout coordinates under the name callbacks receive. */
public interface LayoutCoordinates extends PositionedNode {
    /** A packed float offset in this space as a position in the root (Compose localToRoot). */
    default long localToRoot(long local) {
        return toOffset(local);
    }
}
