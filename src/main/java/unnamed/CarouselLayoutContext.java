package unnamed;

/** What a lazy list's beyond-bounds layout reads of it (LazyLayoutBeyondBoundsState). */
public interface CarouselLayoutContext {
    int visibleOffset();

    int itemsPerPage();

    boolean hasItems();

    int maxVisibleIndex();

    int itemCount();
}
