package unnamed;

/** One thrower under the name its caller uses. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        Errors.noWhenBranch();
    }
}
