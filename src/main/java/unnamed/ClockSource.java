package unnamed;

/** A source of the current time, as the player's parts read it. */
public interface ClockSource {
    long elapsedRealtime();
}
