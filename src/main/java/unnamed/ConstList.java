package unnamed;

/** A name of the immutable list (ImmutableList has it). */
public interface ConstList extends java.util.List {
    ImmutableArrayList EMPTY = ImmutableList.EMPTY_LIST;
}
