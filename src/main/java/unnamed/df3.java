package unnamed;

/**
 * Minified WindowInfoTrackerImpl: the metrics calculator j, the window backend k that an activity's
 * layout flow (ActivityAwaitJob kind 0) registers with, and the extension level l.
 */
public final class df3 implements vx3 {
    public final pz3 j;
    public final mx3 k;
    public final tv3 l;

    public df3(pz3 metrics, mx3 backend, tv3 extensions) {
        this.j = metrics;
        this.k = backend;
        this.l = extensions;
    }
}
