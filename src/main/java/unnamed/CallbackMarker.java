package unnamed;

/** An interaction that a press started (its release or cancel refers back to it). */
public interface CallbackMarker extends InputEvent {
}
