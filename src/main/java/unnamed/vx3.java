package unnamed;

/** Minified WindowInfoTracker (androidx.window): i is its companion, which picks the window backend. */
public interface vx3 {
    ux3 i = new ux3();
}
