package unnamed;

/** Minified semantics element (block given as a minified Function1). */
public final class rf extends SemanticsElement {
    public rf(d21 block, boolean mergeDescendants) {
        super(block::b, mergeDescendants);
    }
}
