package unnamed;

/** Logs a sun.misc.Unsafe method the VM lacks (protobuf's UnsafeUtil). */
public final class UnsafeSupport {
    private UnsafeSupport() {
    }

    public static void logMissingMethod(Throwable error) {
        java.util.logging.Logger.getLogger("UnsafeUtil").log(java.util.logging.Level.WARNING,
                "platform method missing - proto runtime falling back to safer methods: " + error);
    }
}
