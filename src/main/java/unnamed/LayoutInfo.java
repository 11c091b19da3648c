package unnamed;

import java.util.List;

/** What a lazy list laid out last: the visible items (ItemInfo, offsets in the list) and where the viewport starts. */
public class LayoutInfo {
    public final List visibleItems;
    public final int viewportStart;

    public LayoutInfo(List visibleItems, int viewportStart) {
        this.visibleItems = visibleItems;
        this.viewportStart = viewportStart;
    }
}
