package unnamed;

/** One thrower under the name its caller uses. */
public final class Branches {
    private Branches() {
    }

    public static void unreachable() {
        Errors.noWhenBranch();
    }
}
