package unnamed;

/** A laid-out item of a lazy list (LazyListItemInfo): index, key, offset from the list's start and size (px). */
public final class ItemInfo extends CarouselItem {
    public final Object key;
    public final int offset;

    public ItemInfo(int index, Object key, int offset, int size) {
        super(index, size);
        this.key = key;
        this.offset = offset;
    }
}
