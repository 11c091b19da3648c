/*
 * Static pass-throughs that forward each call unchanged to Checks, under the names their callers
 * use. Results, and any exception thrown, are exactly what Checks returns or throws.
 */
package unnamed;

/** Precondition checks and the Row/Column weight read, under other names. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void checkArgument(boolean expression) {
        Checks.checkArgument(expression);
    }

    public static void checkArgument(boolean expression, String template, long value) {
        Checks.checkArgument(expression, template, value);
    }

    public static Object weightOf(Object child) {
        return Checks.weightOf(child);
    }

    public static float requireFloat(Object parentData) {
        return Checks.requireFloat(parentData);
    }
}
