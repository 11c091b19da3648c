package unnamed;

/** Base colours of the shared controls. */
public final class BaseColors {
    /** Light lettering on the dark deck. */
    public static final long light = ColorUtils.fromArgb(0xFFF2EEE4L);

    private BaseColors() {
    }
}
