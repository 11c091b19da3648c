package unnamed;

/**
 * Minified WindowMetricsCalculatorCompat, kept by the tracker (df3): the folds are measured against
 * the window by FoldingFeatureMapper's providers.
 */
public final class pz3 {
}
