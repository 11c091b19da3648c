package unnamed;

/** What a lazy layout's semantics read from its state: viewport, scroll offsets, collection shape, and a jump. */
public interface LazyLayoutSemanticState {
    int getViewport();

    float getScrollOffset();

    float getMaxScrollOffset();

    int getContentPadding();

    CollectionInfo collectionInfo();

    Object scrollToItem(int index, DelayedRefreshAction continuation);
}
