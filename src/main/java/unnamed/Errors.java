package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The throw helpers the compiled Kotlin calls (error, require, when without a branch). The other
 * thrower names (Diagnostics, Requirements, Branches...) hand over to these.
 */
public final class Errors {
    private Errors() {
    }

    public static void fail() {
        throw new IllegalStateException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgument(String message) {
        illegalArgument(message);
    }

    public static void unsupported() {
        throw new UnsupportedOperationException();
    }

    // A when over an enum or a sealed type met a value it has no branch for.
    public static void noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static void unreachable() {
        noWhenBranch();
    }
}
