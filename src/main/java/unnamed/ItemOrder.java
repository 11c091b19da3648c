package unnamed;

/** The order playlist items play in. The player never shuffles, so it is the playlist's own order. */
public final class ItemOrder {
}
