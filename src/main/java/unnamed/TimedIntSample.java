package unnamed;

public final class TimedIntSample extends zc3 {
    public int value;

    public TimedIntSample(int value, long timestampMs) {
        super(timestampMs);
        this.value = value;
    }

    @Override
    public final void a(zc3 other) {
        other.getClass();
        // Copies only value, so other must be a TimedIntSample or the cast throws.
        this.value = ((TimedIntSample) other).value;
    }

    @Override
    public final zc3 b(long timestampMs) {
        // The copy keeps value and takes the given timestamp.
        return new TimedIntSample(this.value, timestampMs);
    }
}
