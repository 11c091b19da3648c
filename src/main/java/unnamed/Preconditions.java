/*
 * Forwards each assertion unchanged to Checks, or to Errors for fail, so callers see whatever
 * those helpers throw; nothing is checked here.
 */
package unnamed;

/** Media3/Guava Assertions under the name some files use; the checks are Checks'. */
public final class Preconditions {
    private Preconditions() {
    }

    public static void checkState(boolean expression) {
        Checks.checkState(expression);
    }

    public static void checkState(String message, boolean expression) {
        Checks.checkState(message, expression);
    }

    public static void check(boolean expression) {
        Checks.checkState(expression);
    }

    // Media3's checkState(boolean, message) with the message first.
    public static void checkCondition(String message, boolean expression) {
        Checks.checkState(message, expression);
    }

    public static void checkArgument(boolean expression) {
        Checks.checkArgument(expression);
    }

    /**
     * require goes to checkArgument and check to checkState, the same split Kotlin draws between
     * require and check.
     */
    public static void require(boolean expression) {
        Checks.checkArgument(expression);
    }

    public static Object checkNotNull(Object reference) {
        return Checks.checkNotNull(reference);
    }

    /**
     * The message is passed through for the failure; on success the result of Checks.checkNotNull
     * is returned as is.
     */
    public static Object checkNotNull(Object reference, String message) {
        return Checks.checkNotNull(reference, message);
    }

    public static void fail(String message) {
        Errors.fail(message);
    }
}
