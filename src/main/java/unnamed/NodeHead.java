package unnamed;

/** The innermost link of every node chain; it carries the chain's aggregate kinds and nothing else. */
public final class NodeHead extends ModifierNode {
}
