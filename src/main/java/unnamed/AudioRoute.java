package unnamed;

/** Where the deck's sound goes: the phone's speaker or headphones in the socket. */
public enum AudioRoute {
    SPEAKER,
    HEADPHONES
}
