package unnamed;

/** The photo picker's own default pick mode. */
public final class DefaultPickMode {
    public static final DefaultPickMode INSTANCE = new DefaultPickMode();

    private DefaultPickMode() {
    }
}
