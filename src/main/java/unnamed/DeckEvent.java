package unnamed;

/** Deck events at the end of a side. */
public enum DeckEvent {
    AUTO_REVERSE,
    AUTO_STOP
}
