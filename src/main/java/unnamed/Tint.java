package unnamed;

/** A marker object told apart by kind (DeckColors' TINT_13..16). */
public final class Tint {
    public final byte kind;

    public Tint(byte kind) {
        this.kind = kind;
    }
}
