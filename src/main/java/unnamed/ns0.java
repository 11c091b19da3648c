package unnamed;

/**
 * A window-library helper that WindowInfoTracker's creation (ComposeDispatchLambda) touches first:
 * a() gives the one shared instance, made on first use.
 */
public final class ns0 {
    private static ns0 instance;

    private ns0() {
    }

    public static synchronized ns0 a() {
        if (instance == null) {
            instance = new ns0();
        }
        return instance;
    }
}
