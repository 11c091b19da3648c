package unnamed;

import java.util.List;

/** A page of list results, with the page's index and offset. */
public final class ListPage {
    public final List entries;
    public final int pageIndex;
    public final long pageOffset;

    public ListPage(List entries, int pageIndex, long pageOffset) {
        this.entries = entries;
        this.pageIndex = pageIndex;
        this.pageOffset = pageOffset;
    }
}
