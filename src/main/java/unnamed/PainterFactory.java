package unnamed;

/** Box helpers under the name some files use (foundation's Boxes does the work). */
public final class PainterFactory {
    /** Box(modifier) without content. */
    public static void box(Object modifier, Object composer, int changed) {
        Boxes.box((Modifier) modifier, composer, changed);
    }

    /** The Box measure policy for an alignment. */
    public static BoxPolicy box(Object alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    public static BoxPolicy boxPolicy(Object alignment, boolean propagateMinConstraints) {
        return Boxes.boxMeasurePolicy(alignment, propagateMinConstraints);
    }

    /** Places a Box child in a width-by-height box by its own or the box's alignment. */
    public static void placeInBox(PlacementScope scope, Placeable placeable, Measurable measurable, LayoutDirection direction,
            int width, int height, Object alignment) {
        long offset = Layouts.BoxMeasure.alignOf(alignment, placeable, width, height, direction);
        scope.place(placeable, (int) (offset >> 32), (int) offset);
    }
}
