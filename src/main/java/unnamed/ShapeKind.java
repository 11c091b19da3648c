package unnamed;

/** A tape side. */
public enum ShapeKind {
    A,
    B
}
