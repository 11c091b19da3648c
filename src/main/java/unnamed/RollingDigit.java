package unnamed;

/** One wheel of a rolling counter: the digit showing, how far (0..1) it has rolled toward the next, and its base. */
public final class RollingDigit {
    public final float offset;
    public final int digit;
    public final int base;

    public RollingDigit(float offset, int digit, int base) {
        this.offset = offset;
        this.digit = digit;
        this.base = base;
    }
}
