package unnamed;

/** Text that picks the largest font size from min to max, in steps, that fits its constraints. */
public final class AutoTextSize {
    public final long minSize;
    public final long maxSize;
    public final long stepSize;

    public AutoTextSize(long minSize, long maxSize, long stepSize) {
        this.minSize = minSize;
        this.maxSize = maxSize;
        this.stepSize = stepSize;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AutoTextSize && ((AutoTextSize) other).minSize == this.minSize
                && ((AutoTextSize) other).maxSize == this.maxSize && ((AutoTextSize) other).stepSize == this.stepSize;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.minSize) * 31 + Long.hashCode(this.maxSize)) * 31 + Long.hashCode(this.stepSize);
    }
}
