package unnamed;

/** One thrower under the name its caller uses. */
public final class WhenSupport {
    private WhenSupport() {
    }

    public static void unmatched() {
        Errors.noWhenBranch();
    }
}
