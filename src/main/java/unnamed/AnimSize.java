package unnamed;

/** An animated IntSize value (a LongValue: width high, height low). */
public final class AnimSize extends LongValue {
    public AnimSize(long value) {
        super(value);
    }
}
