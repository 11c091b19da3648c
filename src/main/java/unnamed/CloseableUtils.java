package unnamed;

/** kotlin's closeFinally: close, adding a close failure to the failure already thrown. */
public final class CloseableUtils {
    private CloseableUtils() {
    }

    public static void closeSuppressed(java.io.Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }
}
