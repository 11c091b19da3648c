package unnamed;

/** Loads a font (a FontEntry) from where its family keeps it; null when it cannot. */
public interface ResourceLoader {
    Object load(Object font);
}
