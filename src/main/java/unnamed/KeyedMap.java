package unnamed;

/** A lookup by key (the registry's controller index). */
public interface KeyedMap {
    Object get(Object key);
}
