package unnamed;

/** The part of an item the player plays: from startPositionMs to endPositionMs (MIN_VALUE = end). */
public final class ClipConfig {
    public final long startPositionMs;
    public final long endPositionMs;

    public ClipConfig(ClipConfigBuilder builder) {
        this.startPositionMs = builder.startPositionMs;
        this.endPositionMs = builder.endPositionMs;
    }
}
