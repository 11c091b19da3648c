package unnamed;

/** Average compose and measure times of prefetched items, to decide whether one fits in a frame (ns). */
public final class PrefetchMetrics {
    public long averageComposeNanos;
    public long averageMeasureNanos;
}
