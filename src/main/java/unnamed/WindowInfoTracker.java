package unnamed;

/** Minified WindowInfoTracker (androidx.window): i is its companion, which picks the window backend. */
public interface WindowInfoTracker {
    WindowInfoTrackerCompanion i = new WindowInfoTrackerCompanion();
}
