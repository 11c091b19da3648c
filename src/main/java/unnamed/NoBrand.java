package unnamed;

/** No ftyp box (and no brand-bearing box) was found. */
public final class NoBrand implements SniffResult {
    public static final NoBrand instance = new NoBrand();
}
