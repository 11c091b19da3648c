package unnamed;

/** Loads a font from where its family keeps it (q8 is its short name); null when it cannot. */
public interface ResourceLoader extends q8 {
    Object load(FontEntry font);
}
