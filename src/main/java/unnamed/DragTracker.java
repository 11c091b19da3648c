package unnamed;

import java.util.List;

/**
 * Watches a scrolled node for accessibility: the sources of its horizontal and vertical scroll
 * values, the values last reported, and the node it belongs to.
 */
public final class DragTracker {
    public final int nodeId;
    public final List trackers;
    public FloatSource horizontalSource;
    public FloatSource verticalSource;
    public Float lastHorizontal;
    public Float lastVertical;

    public DragTracker(int nodeId, List trackers) {
        this.nodeId = nodeId;
        this.trackers = trackers;
    }
}
