package unnamed;

/** A layout node's modifier nodes: head is the outermost, tail the innermost (a NodeHead sentinel). */
public final class NodeChain {
    public ModifierNode head;
    public ModifierNode tail;

    NodeChain() {
        NodeHead sentinel = new NodeHead();
        head = sentinel;
        tail = sentinel;
    }
}
