package unnamed;

/** A node offered to a search; eligible ones may be picked. */
public class CandidateNode {
    public boolean eligible;
}
