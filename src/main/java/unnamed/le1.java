package unnamed;

/** One thrower under the name its caller uses. */
public final class le1 {
    private le1() {
    }

    public static void b(String message) {
        Errors.illegalArgument(message);
    }
}
