package unnamed;

/** A marker that picks MultiCallback's name-and-description overload. */
public final class TypeMarker {
}
