package unnamed;

import kotlin.jvm.functions.Function0;

/** observeReads: runs a node's block while the owner records the states it reads. */
public final class Highlights {
    private Highlights() {
    }

    /**
     * Runs block; when a state it read changes, node.onAttachUpdate() is called (once per change,
     * until the node observes again).
     */
    public static void observeReads(ModifierNode node, Function0 block) {
        LayoutNode layoutNode = node.layoutNode;
        OwnerImpl owner = layoutNode != null ? layoutNode.ownerView() : null;
        if (owner == null) {
            block.invoke();
            return;
        }
        kotlin.jvm.functions.Function1<Object, kotlin.Unit> onChanged = n -> {
            ((PointerHandler) n).onAttachUpdate();
            return kotlin.Unit.INSTANCE;
        };
        owner.getSnapshotObserver().observer.observeReads(node, onChanged, block);
    }
}
