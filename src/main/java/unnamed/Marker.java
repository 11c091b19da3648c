package unnamed;

/** A point mark drawn on a canvas (CallbackDispatcher kind 2): where it sits, packed x/y ints, and fill or stroke. */
public interface Marker {
    /** The packed position (a LongValue: x high, y low) on this canvas. */
    Object position(Canvas canvas);

    boolean isFilled();
}
