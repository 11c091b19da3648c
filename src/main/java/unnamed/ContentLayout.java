package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** The owner of a modifier node, and the wrappers the app puts around values it hands on. */
public final class ContentLayout {
    private ContentLayout() {
    }

    /** The owner (host view) the node is attached to. */
    public static Object requireOwner(Object node) {
        LayoutNode layoutNode = NodeUtils.requireLayoutNode(node);
        if (layoutNode.owner == null) throw new IllegalStateException("This node does not have an owner.");
        return layoutNode.owner;
    }

    /** The flow without repeats: collectors see a value only when it differs from the last. */
    public static Flow wrap(Flow flow) {
        return FlowKt.distinctUntilChanged(flow);
    }

    /** A future already completed with value. */
    public static RunnableFutureImpl wrap(Object value) {
        SettableFutureImpl future = new SettableFutureImpl();
        future.setResult(value);
        return future;
    }
}
