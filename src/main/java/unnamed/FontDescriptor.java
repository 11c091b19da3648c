package unnamed;

/** The minified font of a font list (FontEntry implements it). */
public interface FontDescriptor {
}
