package unnamed;

/** Something a Writer may accept. */
public interface Candidate {
}
