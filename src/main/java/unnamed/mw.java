package unnamed;

/** The colour spaces the tree names. */
public final class mw {
    public static final kw x = kw.OKLAB;
}
