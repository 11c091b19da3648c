package unnamed;

/** A cache looked up by key (the decoded cover images by track name). */
public interface MapCache {
    Object get(Object key);
}
