package unnamed;

/**
 * An event that a ListenerSet delivers to each of its listeners (media3's ListenerSet.Event). The kind picks the
 * listener method; IntBooleanConsumer is the volume event.
 */
public class ListenerEvent {
    public final byte kind;

    public ListenerEvent(byte kind) {
        this.kind = kind;
    }

    protected ListenerEvent() {
        this.kind = -1;
    }

    public void invoke(Object listener) {
        switch (kind) {
            case 6:
                ((PlayerListener) listener).onPlayerError(new IllegalStateException("Player release timed out."));
                break;
            case 14:
                ((PlayerListener) listener).onAudioCapabilitiesChanged();
                break;
            default:
                throw new IllegalStateException("Unknown listener event " + kind);
        }
    }
}
