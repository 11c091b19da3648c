package unnamed;

/** Loads a font from where its family keeps it (FontResourceLoader is its short name); null when it cannot. */
public interface ResourceLoader extends FontResourceLoader {
    Object load(FontEntry font);
}
