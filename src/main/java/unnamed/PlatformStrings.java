package unnamed;

/** The default string of the platform checks (empty). */
public final class PlatformStrings {
    public static final String DEFAULT = "";

    private PlatformStrings() {
    }
}
