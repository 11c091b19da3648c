package unnamed;

import java.util.List;

/** A lazy list's last layout as the beyond-bounds adapter reads it (LayoutInfo is it): items shown, count, spacing, axis. */
public abstract class CarouselState {
    public final List items;
    public final int itemCount;
    public final int spacing;
    public final Orientation orientation = Orientation.Vertical;

    protected CarouselState(List items, int itemCount, int spacing) {
        this.items = items;
        this.itemCount = itemCount;
        this.spacing = spacing;
    }

    public abstract long getViewportSize();
}
