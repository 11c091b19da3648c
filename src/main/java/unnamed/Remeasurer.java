package unnamed;

/** The lazy layout node, as its state asks it to measure again (after a jump). */
public interface Remeasurer {
    void forceRemeasure();
}
