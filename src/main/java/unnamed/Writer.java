package unnamed;

/** ComponentHub's source-making role: a source, a resolved value, and which candidates it takes. */
public interface Writer {
    Source createSource();

    Resolved apply();

    boolean accepts(Candidate candidate);
}
