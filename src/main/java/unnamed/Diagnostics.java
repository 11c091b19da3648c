/*
 * Forwards static error calls to Errors. fail$default and runtimeError both call fail(message),
 * report calls illegalArgument, and both unexpected-case reports call noWhenBranch.
 */
package unnamed;

/** Runtime-error throwers of the merged Compose/Media3 code; they hand over to Errors. */
public final class Diagnostics {
    private Diagnostics() {
    }

    public static void fail() {
        Errors.fail();
    }

    public static void fail$default(String message) {
        Errors.fail(message);
    }

    public static void runtimeError(String message) {
        Errors.fail(message);
    }

    public static void report(String message) {
        Errors.illegalArgument(message);
    }

    public static void reportUnexpected() {
        Errors.noWhenBranch();
    }

    public static void reportUnexpectedState() {
        Errors.noWhenBranch();
    }
}
