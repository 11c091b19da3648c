package unnamed;

/** The cassette type shown on the deck's display and drawn on the shell. */
public enum TapeKind {
    STANDARD("TYPE I"),
    METAL("TYPE IV");

    public final String label;

    TapeKind(String label) {
        this.label = label;
    }
}
