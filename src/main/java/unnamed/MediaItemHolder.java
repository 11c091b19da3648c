package unnamed;

import java.util.ArrayList;

/** A media source list entry: the item's source, its first window index and the periods in use. */
public final class MediaItemHolder {
    public final MediaSourceNode source;
    public final Object uid = new Object();
    public final ArrayList activePeriods = new ArrayList();
    public int firstIndex;
    public boolean removed;

    public MediaItemHolder(MediaSourceNode source) {
        this.source = source;
    }
}
