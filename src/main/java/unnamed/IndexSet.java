package unnamed;

/** A set of int keys, sized for the expected count. */
public final class IndexSet extends java.util.HashSet<Integer> {
    public IndexSet(int capacity) {
        super(Math.max(capacity, 4));
    }
}
