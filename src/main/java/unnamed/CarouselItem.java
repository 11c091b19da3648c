package unnamed;

/** A laid-out lazy item as the beyond-bounds adapter reads it (ItemInfo is it): index and size (px). */
public abstract class CarouselItem {
    public final int index;
    public final int size;

    protected CarouselItem(int index, int size) {
        this.index = index;
        this.size = size;
    }
}
