package unnamed;

/** Minified measure scope. */
public interface LayoutMeasureScope extends MeasureScope {
}
