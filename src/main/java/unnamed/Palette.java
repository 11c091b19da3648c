package unnamed;

/** Fixed colours of the deck's drawings (dials, rims, dialog text). */
public final class Palette {
    public static final long INK = ColorUtils.fromArgb(0xFFF2EEE4L);
    public static final long TEXT = ColorUtils.fromArgb(0xFFE8E4DAL);
    public static final long HIGHLIGHT = ColorUtils.fromArgb(0xFFFFB020L);
    public static final long PANEL = ColorUtils.fromArgb(0xFF1A1A1CL);
    public static final long ACCENT = ColorUtils.fromArgb(0xFFE8402AL);
    public static final long RIM = ColorUtils.fromArgb(0xFF8A8A90L);
    public static final long SHADE = ColorUtils.fromArgb(0xFF3A3A3EL);
    /** Dial marks and their numbers. */
    public static final long scale = ColorUtils.fromArgb(0xFFD0D0D4L);
    /** The dial's top quarter. */
    public static final long redZone = ColorUtils.fromArgb(0xFFE8402AL);

    private Palette() {
    }
}
