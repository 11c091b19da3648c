package unnamed;

/** The lite runtime's twin of UnsafeSupport. */
public final class UnsafeSupportLite {
    private UnsafeSupportLite() {
    }

    public static void logMissingMethod(Throwable error) {
        UnsafeSupport.logMissingMethod(error);
    }
}
