package unnamed;

/** What the transport is doing. The ordinal order is relied on (PlaybackController.pause). */
public enum TransportMode {
    STOPPED,
    PLAYING,
    FF,
    REW
}
