package unnamed;

/** kotlin's error(): an impossible state. */
public final class Guard {

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
