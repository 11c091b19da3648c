package unnamed;

/** Holds a float snapshot state that a callback writes. */
public final class FloatStateHolder {
    public final MutableFloatState state;

    public FloatStateHolder(MutableFloatState state) {
        this.state = state;
    }
}
