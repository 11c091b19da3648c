package unnamed;

import android.util.Log;

/**
 * Small comparison and logging helpers, and a once-only flag (started) that the analytics
 * lifecycle collector sets before it emits its start event.
 */
public final class ChoiceComparator {
    public boolean started;

    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }

    /** Two font weights match when their weight values are equal. */
    public static boolean sameStyle(WeightValue a, WeightValue b) {
        return a == null ? b == null : b != null && a.weight == b.weight;
    }

    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public static boolean equal(Object a, Object b) {
        return areEqual(a, b);
    }

    public static void logError(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }

    public static void logWarning(String tag, String message) {
        Log.w(tag, message);
    }
}
