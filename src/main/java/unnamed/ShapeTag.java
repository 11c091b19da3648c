package unnamed;

/** A marker object told apart by kind (DeckColors' SHAPE_15). */
public final class ShapeTag {
    public final byte kind;

    public ShapeTag(byte kind) {
        this.kind = kind;
    }
}
