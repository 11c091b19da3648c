package unnamed;

import java.util.List;

/** What a lazy list laid out last: the visible items (ItemInfo, offsets in the list) and where the viewport starts. */
public class LayoutInfo extends CarouselState {
    public final List visibleItems;
    public final int viewportStart;

    public LayoutInfo(List visibleItems, int viewportStart) {
        this(visibleItems, viewportStart, 0L, 0);
    }

    /** (foundation) The lazy layout's: its viewport size (packed ints, width high) and item count; vertical, no padding. */
    public final long viewportSize;
    public final int totalItemsCount;
    public final int beforeContentPadding = 0;
    public final int afterContentPadding = 0;

    public LayoutInfo(List visibleItems, int viewportStart, long viewportSize, int totalItemsCount) {
        super(visibleItems, totalItemsCount, 0);
        this.visibleItems = visibleItems;
        this.viewportStart = viewportStart;
        this.viewportSize = viewportSize;
        this.totalItemsCount = totalItemsCount;
    }

    @Override
    public long getViewportSize() {
        return viewportSize;
    }
}
