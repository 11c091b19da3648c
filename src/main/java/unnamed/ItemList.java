package unnamed;

/** A name of the immutable list (ImmutableList has it). */
public interface ItemList extends java.util.List {
}
