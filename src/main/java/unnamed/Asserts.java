package unnamed;

/** One thrower under the name its caller uses. */
public final class Asserts {
    private Asserts() {
    }

    public static void fail() {
        Errors.noWhenBranch();
    }
}
