package unnamed;

/** Minified semantics element (block given as a minified Function1). */
public final class AppendedSemanticsElement extends SemanticsElement {
    public AppendedSemanticsElement(OneArgFunction block, boolean mergeDescendants) {
        super(block::b, mergeDescendants);
    }
}
