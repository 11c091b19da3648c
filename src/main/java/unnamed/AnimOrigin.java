package unnamed;

/** A boxed TransformOrigin: pivot fractions x, y packed as two float bits (x high). */
public final class AnimOrigin {
    public final long value;

    public AnimOrigin(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimOrigin && ((AnimOrigin) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
