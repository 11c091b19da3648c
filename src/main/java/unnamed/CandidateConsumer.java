package unnamed;

/** Receives the scrollable candidates found in a semantics walk. */
public interface CandidateConsumer {
    void accept(Object candidate);
}
