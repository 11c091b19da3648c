package unnamed;

/** A font family loader's typeface cache and the scope its background loads run in. */
public class CacheHolder {
    public final Services services;
    public final Scope scope;

    public CacheHolder(Services services, Scope scope) {
        this.services = services;
        this.scope = scope;
    }
}
