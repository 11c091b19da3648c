package unnamed;

/** A key's colours as the deck keys name them: a ColorPalette (the key painter casts it so). */
public interface KeyStyle {
}
