package unnamed;

/** Placeable under the name row/column policies use. */
public abstract class PlacedChild extends MeasuredChild {
}
