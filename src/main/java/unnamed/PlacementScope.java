package unnamed;

/**
 * Where placement blocks place children. Positions are in the parent's pixels; placeRelative
 * mirrors x in a right-to-left layout.
 */
public interface PlacementScope {
    int getParentWidth();

    LayoutDirection getParentLayoutDirection();

    default void place(Placeable placeable, int x, int y) {
        placeable.placeAt((long) x << 32 | y & 0xffffffffL, 0f, null);
    }

    /** Places at the origin. */
    default void place(Placeable placeable) {
        place(placeable, 0, 0);
    }

    default void placeRelative(Placeable placeable, int x, int y) {
        if (getParentLayoutDirection() == LayoutDirection.Rtl) {
            x = getParentWidth() - placeable.width - x;
        }
        place(placeable, x, y);
    }

    default void placeWithLayer(Placeable placeable, int x, int y, Object layer) {
        place(placeable, x, y);
    }

    default void placeRelativeWithLayer(Placeable placeable, int x, int y, Callback layerBlock) {
        placeRelative(placeable, x, y);
    }
}
