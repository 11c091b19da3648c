package unnamed;

/** Whether the session can start playback now: the deck needs a loaded tape. */
public final class ServiceSettings {
    public final SessionCore core;

    public ServiceSettings(SessionCore core) {
        this.core = core;
    }

    public boolean isEnabled() {
        return !core.released && core.deckState().tape != null;
    }
}
