package unnamed;

/**
 * A media period clipped to [startUs, endUs) (endUs Long.MIN_VALUE = to the end). While a
 * discontinuity to report is pending, it is "ready" only with that: its streams hold back samples.
 */
public final class MediaPeriodHolder {
    public final long startUs;
    public final long endUs;
    public long pendingDiscontinuityUs = -9223372036854775807L;
    /** How far the period has loaded; Long.MIN_VALUE once it has loaded to its end. */
    public long bufferedPositionUs;

    public MediaPeriodHolder(long startUs, long endUs) {
        this.startUs = startUs;
        this.endUs = endUs;
        this.bufferedPositionUs = startUs;
    }

    public boolean isReady() {
        return pendingDiscontinuityUs != -9223372036854775807L;
    }

    public long getBufferedPositionUs() {
        return endUs != Long.MIN_VALUE && bufferedPositionUs >= endUs ? Long.MIN_VALUE : bufferedPositionUs;
    }
}
