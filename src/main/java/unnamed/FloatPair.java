package unnamed;

/** Two unboxed floats (an offset's x and y before packing). */
public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
