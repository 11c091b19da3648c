package unnamed;

/** Glance's InsertedViewInfo: the view a node was translated to, and its size stub (-1: none). */
public final class ViewTarget {
    public final int viewId;
    public final int stubId;

    public ViewTarget(int viewId, int stubId) {
        this.viewId = viewId;
        this.stubId = stubId;
    }
}
