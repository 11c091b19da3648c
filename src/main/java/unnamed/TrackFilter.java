/*
 * Built once from a node. It keeps the node's semantics state, then walks the children from
 * collectChildren(4, node) in order and adds to an IndexSet, sized to the child count, the key of
 * each child that collection contains.
 */
package unnamed;

import java.util.List;

public final class TrackFilter {
    public final PointerState state;
    public final IndexSet indices;

    public TrackFilter(NodeSemantics node, MapStorage collection) {
        this.state = node.semantics;
        List list = NodeSemantics.collectChildren(4, node);
        this.indices = new IndexSet(list.size());
        for (int i = 0; i < list.size(); i++) {
            NodeSemantics child = (NodeSemantics) list.get(i);
            if (collection.contains(child.key)) {
                this.indices.add(child.key);
            }
        }
    }
}
