package unnamed;

/** Precondition checks and the Row/Column weight read, under their minified name. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static void g(boolean expression) {
        Checks.checkArgument(expression);
    }

    public static void i(boolean expression, String template, long value) {
        Checks.checkArgument(expression, template, value);
    }

    public static Object w(Object child) {
        return Checks.weightOf(child);
    }

    public static float x(Object parentData) {
        return Checks.requireFloat(parentData);
    }
}
