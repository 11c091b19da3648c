package unnamed;

/** The density helper below API 34. */
public final class LegacyMetrics {
    public static final MetricsSource METRICS = new MetricsSource(false);
}
