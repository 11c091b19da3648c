package unnamed;

/** A change an UpdateListener is told about. */
public final class UpdateEvent {
    public final Object value;

    public UpdateEvent(Object value) {
        this.value = value;
    }
}
