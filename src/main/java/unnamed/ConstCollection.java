package unnamed;

/** A name of the immutable list (ImmutableList has it). */
public interface ConstCollection extends java.util.List {
}
