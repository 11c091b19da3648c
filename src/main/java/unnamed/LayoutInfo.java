package unnamed;

import java.util.List;

/** What a lazy list laid out last: the visible items and the viewport. */
public interface LayoutInfo {
    List getVisibleItemsInfo();

    int getTotalItemsCount();

    int getViewportStartOffset();

    int getViewportEndOffset();
}
