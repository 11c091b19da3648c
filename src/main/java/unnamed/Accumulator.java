package unnamed;

/** Scroll delta gathered between frames; the frame callback hands it on and starts again from 0. */
public final class Accumulator {
    public float pendingDelta;
}
