package unnamed;

/** Base of a map holder whose subclass decides what clearing it means (MapEntryClearer). */
public abstract class AbstractMapHolder {
    public abstract void clear();
}
