package unnamed;

/** A name of the immutable list (ImmutableList has it). */
public interface MaskList extends java.util.List {
    static ImmutableArrayList of(Object element) {
        return ImmutableList.of(element);
    }
}
