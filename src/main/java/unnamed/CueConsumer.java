package unnamed;

/** Receives the cue groups a subtitle parser produces. */
public interface CueConsumer {
    void accept(CueGroup cues);
}
