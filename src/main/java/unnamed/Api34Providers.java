package unnamed;

/** The window metrics calculator and density helper of API 34 and up. */
public final class Api34Providers {
    public static final FeatureProvider INSTANCE = new FeatureProvider();
    public static final MetricsSource METRICS = new MetricsSource(true);
}
