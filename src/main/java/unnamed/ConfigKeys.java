package unnamed;

/** The tag key under which a cache config is stored. */
public final class ConfigKeys {
    public static final Object KEY = new Object();

    private ConfigKeys() {
    }
}
