package unnamed;

/** Where a tape stands: its side and the ms offset on that side. */
public final class Position {
    public final ShapeKind side;
    public final long offset;

    public Position(ShapeKind side, long offset) {
        this.side = side;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Position && ((Position) o).side == side && ((Position) o).offset == offset;
    }

    @Override
    public int hashCode() {
        return side.hashCode() * 31 + Long.hashCode(offset);
    }

    @Override
    public String toString() {
        return "Position(side=" + side + ", offset=" + offset + ")";
    }
}
