/*
 * Snapshot record for one int: a copies value from another TimedIntSample, and b returns a copy
 * with the given timestamp.
 */
package unnamed;

public final class TimedIntSample extends SnapshotRecord {
    public int value;

    public TimedIntSample(int value, long timestampMs) {
        super(timestampMs);
        this.value = value;
    }

    @Override
    public final void a(SnapshotRecord other) {
        other.getClass();
        this.value = ((TimedIntSample) other).value;
    }

    @Override
    public final SnapshotRecord b(long timestampMs) {
        return new TimedIntSample(this.value, timestampMs);
    }
}
