package unnamed;

/** One thrower under the name its caller uses. */
public final class NotImplemented {
    private NotImplemented() {
    }

    public static void fail() {
        throw new kotlin.NotImplementedError();
    }
}
