package unnamed;

/** Runs a session from its configuration. */
public final class EngineHost {
    public final SessionConfig config;

    public EngineHost(SessionConfig config) {
        this.config = config;
    }
}
