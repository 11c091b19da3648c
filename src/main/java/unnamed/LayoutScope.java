package unnamed;

/** A scope that maps values of a source flow (the mapper reads it). */
public interface LayoutScope {
}
