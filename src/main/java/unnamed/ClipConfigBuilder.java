package unnamed;

/** The part of an item to play; by default all of it (end Long.MIN_VALUE = to the end). */
public final class ClipConfigBuilder {
    public long startPositionMs;
    public long endPositionMs = Long.MIN_VALUE;
}
