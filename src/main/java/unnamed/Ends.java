package unnamed;

/** Closes three open groups in a row; each flag says whether that one is a node. */
public final class Ends {
    private Ends() {
    }

    public static void closeGroups(Object composer, boolean first, boolean second, boolean third) {
        Composer c = (Composer) composer;
        c.end(first);
        c.end(second);
        c.end(third);
    }
}
