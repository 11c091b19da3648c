package unnamed;

/**
 * Minified WindowInfoTrackerImpl: the metrics calculator j, the window backend k that an activity's
 * layout flow (ActivityAwaitJob kind 0) registers with, and the extension level l.
 */
public final class WindowInfoTrackerImpl implements WindowInfoTracker {
    public final WindowMetricsCalculatorCompat j;
    public final WindowBackend k;
    public final WindowTrackerSetting l;

    public WindowInfoTrackerImpl(WindowMetricsCalculatorCompat metrics, WindowBackend backend, WindowTrackerSetting extensions) {
        this.j = metrics;
        this.k = backend;
        this.l = extensions;
    }
}
