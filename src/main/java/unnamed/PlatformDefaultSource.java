package unnamed;

/** The default font family (the platform's default typeface). */
public final class PlatformDefaultSource extends FontFamily {
    public PlatformDefaultSource() {
        super(null);
    }
}
