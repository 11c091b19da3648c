package unnamed;

/** Exponential smoothing of a stream of values: each value moves the smoothed one by factor of the gap. */
public final class Smoother {
    public final float factor;
    private float last;

    public Smoother(float factor) {
        this.factor = factor;
    }

    public float smooth(float value) {
        last += factor * (value - last);
        return last;
    }
}
