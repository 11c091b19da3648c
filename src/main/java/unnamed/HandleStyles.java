package unnamed;

/** The default selection colours: blue handles over a 40 % blue background. */
public final class HandleStyles {
    public static final HandleStyle DEFAULT = new HandleStyle(ColorUtils.fromArgb(0xFF4286F4L), ColorUtils.fromArgb(0x664286F4L));

    private HandleStyles() {
    }
}
