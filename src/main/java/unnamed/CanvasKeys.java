package unnamed;

/** The tag key under which a density is stored. */
public final class CanvasKeys {
    public static final Object KEY = new Object();

    private CanvasKeys() {
    }
}
