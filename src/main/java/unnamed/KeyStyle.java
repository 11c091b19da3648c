package unnamed;

/** A key's colours as the deck keys name them; ColorPalette is the one kind (the key painter casts it so). */
public abstract class KeyStyle {
    /** The key's base colour. */
    public final long color;

    protected KeyStyle(long color) {
        this.color = color;
    }
}
