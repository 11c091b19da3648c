package unnamed;

/** Where delivered remote-config values came from. */
public enum ConfigSource {
    CACHE,
    REMOTE
}
