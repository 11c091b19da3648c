package unnamed;

/** How ServiceProvider's player parts are made: a codec factory, whether fallback is on, a mode. */
public final class DefaultConfig {
    public Object factory;
    public boolean enabled;
    public int mode;
}
