package unnamed;

/** Deck event: a tape that is not in the deck was wound by hand to side/offset. */
public final class PositionChange {
    public final String id;
    public final ShapeKind side;
    public final long offset;

    public PositionChange(String id, ShapeKind side, long offset) {
        this.id = id;
        this.side = side;
        this.offset = offset;
    }
}
