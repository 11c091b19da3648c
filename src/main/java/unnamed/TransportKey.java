package unnamed;

/** The deck's piano keys; Controller.press/release map each to a deck command. */
public enum TransportKey {
    REW,
    PLAY,
    FF,
    STOP_EJECT
}
