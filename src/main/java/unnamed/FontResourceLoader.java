package unnamed;

/** The minified font resource loader (the loader the font-list loader falls back on). */
public interface FontResourceLoader {
}
