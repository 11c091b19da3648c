package unnamed;

/**
 * A window-library helper that WindowInfoTracker's creation (ComposeDispatchLambda) touches first:
 * a() gives the one shared instance, made on first use.
 */
public final class WindowTrackerSingleton {
    private static WindowTrackerSingleton instance;

    private WindowTrackerSingleton() {
    }

    public static synchronized WindowTrackerSingleton getInstance() {
        if (instance == null) {
            instance = new WindowTrackerSingleton();
        }
        return instance;
    }
}
