package unnamed;

/**
 * Minified WindowMetricsCalculatorCompat, kept by the tracker (WindowInfoTrackerImpl): the folds are measured against
 * the window by FoldingFeatureMapper's providers.
 */
public final class WindowMetricsCalculatorCompat {
}
