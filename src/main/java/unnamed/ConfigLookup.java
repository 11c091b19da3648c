package unnamed;

/** The lookup made for one protection key. */
public final class ConfigLookup implements Lookup {
    public final ConfigKey key;

    public ConfigLookup(ConfigKey key) {
        this.key = key;
    }
}
