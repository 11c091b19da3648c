package unnamed;

/** A name of the immutable list (ImmutableList has it). */
public interface ArrayBackedList extends java.util.List {
    ImmutableArrayList EMPTY_LIST = ImmutableList.EMPTY_LIST;
}
