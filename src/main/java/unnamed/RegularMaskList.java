package unnamed;

/** A name of the immutable list (ImmutableList has it). */
public interface RegularMaskList extends java.util.List {
    ImmutableArrayList EMPTY = ImmutableList.EMPTY_LIST;
}
