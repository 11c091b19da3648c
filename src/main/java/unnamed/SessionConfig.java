package unnamed;

/** What a recorder session starts from; settings must be present. */
public final class SessionConfig {
    public final Object settings;

    public SessionConfig(Object settings) {
        this.settings = settings;
    }
}
