package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * A layout modifier: measures the content it wraps and sizes itself. Implemented by layout
 * modifier nodes, and by elements that do the measuring themselves (they get an ElementNode).
 */
public interface LayoutModifier extends UiModifier {
    MeasureResult measure(MeasureScope scope, Measurable measurable, long constraints);

    @Override
    default Object measure(Function2 operation, Object initial) {
        return operation.invoke(initial, this);
    }

    @Override
    default boolean accepts(Callback predicate) {
        return (Boolean) predicate.invoke(this);
    }
}
