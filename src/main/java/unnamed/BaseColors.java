package unnamed;

/** Base colours of the shared controls. */
public final class BaseColors {
    /** Light lettering on the dark deck. */
    public static final long light = ColorUtils.fromArgb(0xFFF2EEE4L);
    /** The red line struck through a picture that is not there (NO PHOTO). */
    public static final long strike = ColorUtils.fromArgb(0xFFD8453AL);

    private BaseColors() {
    }
}
