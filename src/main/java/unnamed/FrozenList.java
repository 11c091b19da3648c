package unnamed;

/** A name of the immutable list (ImmutableList has it). */
public interface FrozenList extends java.util.List {
    static ImmutableArrayList copyOf(java.util.Collection elements) {
        return ImmutableList.copyOf(elements);
    }

    static ImmutableList.Builder builder() {
        return ImmutableList.builder();
    }
}
