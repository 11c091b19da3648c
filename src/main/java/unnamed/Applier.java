package unnamed;

/** Applies its float to a target node. */
public interface Applier {
    void applyFloat(Object target);
}
