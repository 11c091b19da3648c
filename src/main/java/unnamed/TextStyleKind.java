package unnamed;

/** The shape of a transport key: flat, soft (short travel), piano (deep travel) or round. */
public enum TextStyleKind {
    FLAT,
    SOFT,
    PIANO,
    ROUND
}
