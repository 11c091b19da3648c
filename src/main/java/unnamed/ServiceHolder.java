package unnamed;

/** Remembers the lookup made for the last key (index) so equal keys reuse it; store is the lock. */
public final class ServiceHolder {
    public final Object store = new Object();
    public final byte kind;
    public Object index;
    public Object context;

    public ServiceHolder(byte kind) {
        this.kind = kind;
    }

    public static ConfigLookup computeFor(ConfigKey key) {
        return new ConfigLookup(key);
    }
}
