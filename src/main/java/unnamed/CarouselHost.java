package unnamed;

/** A lazy list's state as its beyond-bounds adapter reads it: the scroll position and the last layout (PairValue is it). */
public abstract class CarouselHost {
    public final ScrollPosition scrollPosition = new ScrollPosition(0, 0);

    public abstract CarouselState getState();
}
