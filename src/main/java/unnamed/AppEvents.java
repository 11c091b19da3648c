package unnamed;

import android.content.Context;

/**
 * Logs app events. Calls made before logging is enabled or disabled are
 * queued, up to 50.
 */
public final class AppEvents {

    public static Context appContext;
    public static AnalyticsClient logger;
    public static Boolean enabledFlag;
    public static final AppEvents INSTANCE = new AppEvents();

    // Calls that arrived while enabledFlag was still unset.
    public static final PendingQueue pendingQueue = new PendingQueue();

    /**
     * Passes the callback to the logger when logging is enabled, or queues it
     * while logging is neither enabled nor disabled.
     */
    public static void enqueueOrDispatch(Callback dispatchCallback) {
        Boolean enabledState = enabledFlag;
        // When enabled but no logger is set, the callback is dropped, not queued.
        if (CommonUtils.areEqual(enabledState, Boolean.TRUE)) {
            AnalyticsClient currentLogger = logger;
            if (currentLogger != null) {
                dispatchCallback.invoke(currentLogger);
            }
        } else if (enabledState == null) {
            // Once 50 callbacks are waiting, later ones are dropped without notice.
            boolean canEnqueue = pendingQueue.size < 50;
            if (canEnqueue) {
                pendingQueue.addLast(dispatchCallback);
            }
        } else if (!enabledState.equals(Boolean.FALSE)) {
            Diagnostics.reportUnexpectedState();
        }
    }

    /**
     * Logs an event with the given parameters.
     */
    public static void logEvent(String screenName, ChoicePair... namedParams) {
        FontFunction callback = new FontFunction(screenName, namedParams, (byte) 1);
        enqueueOrDispatch(callback);
    }
}
