package unnamed;

import android.graphics.Rect;
import android.view.accessibility.AccessibilityEvent;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The host view's accessibility bookkeeping for scrolled nodes and text handles: which virtual views
 * exist (currentNodes, keyed by semantics id), where they are on screen, the scroll sources last
 * reported per node, and the subtree-change event sent when a node's scroll position moves.
 * The virtual views themselves are OwnerImpl's AccessibilityNodeProvider.
 */
public final class TextLayoutView {
    public final OwnerImpl view;
    /** Sends an AccessibilityEvent through the host's parent (OwnerCallback kind 0). */
    public final OwnerCallback ownerCallback;
    public int startNodeId = Integer.MIN_VALUE;
    public AccessibilityNodeWrapper startNodeInfo;
    public int endNodeId = Integer.MIN_VALUE;
    public AccessibilityNodeWrapper endNodeInfo;
    public final Map<Integer, FloatSource> horizontalRanges = new HashMap<>();
    public final Map<Integer, FloatSource> verticalRanges = new HashMap<>();

    public TextLayoutView(OwnerImpl view) {
        this.view = view;
        this.ownerCallback = new OwnerCallback(this, (byte) 0);
    }

    /** The virtual view id of a semantics id (the root node is the host view itself). */
    public int toVirtualId(int semanticsId) {
        return semanticsId == view.root.semanticsId ? android.view.View.NO_ID : semanticsId;
    }

    /** The semantics nodes now on screen, by semantics id. */
    public Map<Integer, NodeEntry> currentNodes() {
        Map<Integer, NodeEntry> out = new LinkedHashMap<>();
        for (SemanticsNode node : view.semanticsNodes()) {
            if (node instanceof NodeSemantics && node.layoutNode.placed) out.put(node.index, new NodeEntry((NodeSemantics) node));
        }
        return out;
    }

    /** Where entry's node is on screen. */
    public Rect boundsOf(NodeEntry entry) {
        Bounds b = entry.node.bounds();
        Rect rect = new Rect(Math.round(b.left), Math.round(b.top), Math.round(b.right), Math.round(b.bottom));
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.offset(location[0], location[1]);
        return rect;
    }

    /** Tells accessibility services that the subtree under layoutNode changed (its scroll position moved). */
    public void sendSubtreeChange(ComposeSetters layoutNode) {
        if (!(layoutNode instanceof LayoutNode) || view.getParent() == null) return;
        android.view.accessibility.AccessibilityManager manager = (android.view.accessibility.AccessibilityManager)
                view.getContext().getSystemService(android.content.Context.ACCESSIBILITY_SERVICE);
        if (manager == null || !manager.isEnabled()) return;
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED);
        event.setContentChangeTypes(AccessibilityEvent.CONTENT_CHANGE_TYPE_SUBTREE);
        event.setPackageName(view.getContext().getPackageName());
        event.setSource(view, toVirtualId(((LayoutNode) layoutNode).semanticsId));
        ownerCallback.invoke(event);
    }
}
