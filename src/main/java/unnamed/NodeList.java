package unnamed;

/** A growable vector of modifier nodes used as a stack (NodeVector under the name its callers use). */
public final class NodeList extends NodeVector {

    public NodeList(Object[] content) {
        super(content);
    }
}
