package unnamed;

/** A name of the immutable list (ImmutableList has it). */
public interface RegularFrozenList extends java.util.List {
}
