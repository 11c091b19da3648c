package unnamed;

/** A layout modifier node written against MeasureContext (animated content sizing). */
public interface LayoutNodeModifier {
    MeasureOutput measure(MeasureContext context, ChildMeasurable measurable, long constraints);

    /** Called with the node's coordinates after it was placed. */
    default void onModifierUpdate(Dimension coordinates) {
    }
}
