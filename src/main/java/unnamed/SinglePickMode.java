package unnamed;

/** The photo picker returns one item. */
public final class SinglePickMode {
    public static final SinglePickMode INSTANCE = new SinglePickMode();

    private SinglePickMode() {
    }
}
