package unnamed;

/** A marker object told apart by kind (DeckColors' SPACER_15; nothing reads it). */
public final class Spacer {
    public final byte kind;

    public Spacer(byte kind) {
        this.kind = kind;
    }
}
