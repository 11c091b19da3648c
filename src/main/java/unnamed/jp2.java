package unnamed;

/** One thrower under the name its caller uses. */
public final class jp2 {
    private jp2() {
    }

    public static void b(String message) {
        Errors.illegalArgument(message);
    }
}
