package unnamed;

/** Gives each session its notification id: stable for the session id, never 0 (startForeground rejects 0). */
public final class NotificationIdSource {
    public final byte kind;

    public NotificationIdSource(byte kind) {
        this.kind = kind;
    }

    public int idFor(PlaybackSession session) {
        return 1001 + Math.floorMod(session.impl.id.hashCode(), 1000);
    }
}
