/*
 * Answers carousel layout questions by reading the owner's scroll position and its CarouselState:
 * the clamped offset, how many items fit in the viewport, whether any items exist, the last
 * visible index and the total count. Each call reads host.getState() again, so results follow the
 * current state.
 */
package unnamed;

import java.util.List;

public final class CarouselLayoutAdapter implements CarouselLayoutContext {
    public final CarouselHost owner;

    public CarouselLayoutAdapter(CarouselHost owner) {
        this.owner = owner;
    }

    @Override
    public final int visibleOffset() {
        // Negative scroll offsets clamp to 0.
        return Math.max(0, this.owner.scrollPosition.offset.intValue());
    }

    @Override
    public final int itemsPerPage() {
        CarouselHost host = this.owner;
        boolean empty = host.getState().items.isEmpty();
        int averageItemFullWeight = 0;
        if (empty) {
            return 0;
        } else {
            CarouselState state = host.getState();
            // The viewport size is a packed long; vertical orientation reads the low 32 bits, any
            // other orientation reads the high 32 bits.
            int viewportSize = (int)(state.orientation == Orientation.Vertical ? state.getViewportSize() & 4294967295L : state.getViewportSize() >> 32);
            CarouselState itemsState = host.getState();
            List items = itemsState.items;
            if (!items.isEmpty()) {
                int size = items.size();
                int sum = 0;

                for (int index = 0; index < size; ++index) {
                    sum += ((CarouselItem)items.get(index)).size;
                }

                // Average item size plus spacing; for example, sizes 100 and 140 with spacing 10
                // give 120 + 10 = 130.
                averageItemFullWeight = sum / items.size() + itemsState.spacing;
            }

            // Falls back to 1 when the average is zero or less than one item fits; a 400 viewport
            // over 130 gives 3.
            return averageItemFullWeight != 0 && viewportSize / averageItemFullWeight >= 1 ? viewportSize / averageItemFullWeight : 1;
        }
    }

    @Override
    public final boolean hasItems() {
        return !this.owner.getState().items.isEmpty();
    }

    @Override
    public final int maxVisibleIndex() {
        // Index of the last laid-out item, capped at itemCount - 1.
        return Math.min(this.itemCount() - 1, ((CarouselItem)Lists.last(this.owner.getState().items)).index);
    }

    @Override
    public final int itemCount() {
        return this.owner.getState().itemCount;
    }
}
