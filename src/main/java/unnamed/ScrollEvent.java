package unnamed;

/** A mouse-wheel (or indirect) scroll: its delta (packed floats) and whether the axis runs reversed. */
public final class ScrollEvent {
    public final long delta;
    public final boolean reversed;

    public ScrollEvent(long delta, boolean reversed) {
        this.delta = delta;
        this.reversed = reversed;
    }
}
