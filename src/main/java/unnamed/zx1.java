package unnamed;

/** Minified measure scope. */
public interface zx1 extends MeasureScope {
}
