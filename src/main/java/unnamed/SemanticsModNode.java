package unnamed;

/** A semantics modifier node as callers ask for new semantics. */
public interface SemanticsModNode extends NodeRef {
}
