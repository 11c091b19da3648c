package unnamed;

/** A player with an output pipeline. */
public class PlaybackEngine {
    public final Pipeline pipeline = new Pipeline();
}
