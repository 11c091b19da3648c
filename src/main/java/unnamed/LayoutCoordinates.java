package unnamed;

/** Layout coordinates under the name callbacks receive. */
public interface LayoutCoordinates extends PositionedNode {
}
