package unnamed;

/** A modifier node as chain walkers start from it. */
public interface NodeRef {
}
