package unnamed;

public final class VaultClient {
    /** A blank key marks analytics as not set up: nothing may be collected or sent. */
    public static boolean isFlagSet(String key) {
        return key == null || key.trim().isEmpty();
    }
}
