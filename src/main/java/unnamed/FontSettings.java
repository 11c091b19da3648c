package unnamed;

/** Fonts of the shared controls' captions. */
public final class FontSettings {
    public static final FontFamily labelFont = FontFamily.CONDENSED;

    private FontSettings() {
    }
}
