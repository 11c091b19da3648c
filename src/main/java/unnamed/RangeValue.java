package unnamed;

/** A text range: start in the high int, end in the low int. */
public final class RangeValue {
    public final long packed;

    public RangeValue(long packed) {
        this.packed = packed;
    }
}
