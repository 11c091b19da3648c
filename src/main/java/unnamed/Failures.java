package unnamed;

import android.util.Log;
import kotlin.KotlinNothingValueException;
import kotlin.NoWhenBranchMatchedException;

/** kotlin's failure helpers: require, when without a matching branch, a Nothing call that returned. */
public final class Failures {

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    /** A call typed Nothing returned normally. */
    public static void unreachable() {
        throw new KotlinNothingValueException();
    }

    /** Logs a failure the caller then recovers from. */
    public static void report(String message) {
        Log.e("Failures", message);
    }

    private Failures() {
    }
}
