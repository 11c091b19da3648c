package unnamed;

/** A widget (Glance) size of a fixed number of dp. */
public final class FixedSize implements SizeSpec {
    public final float dp;

    public FixedSize(float dp) {
        this.dp = dp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FixedSize && ((FixedSize) other).dp == dp;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(dp);
    }

    @Override
    public String toString() {
        return "Dp(dp=" + dp + ")";
    }
}
