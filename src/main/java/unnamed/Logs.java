package unnamed;

/** One thrower under the name its caller uses. */
public final class Logs {
    private Logs() {
    }

    public static void fail(String message) {
        throw new java.util.NoSuchElementException(message);
    }
}
