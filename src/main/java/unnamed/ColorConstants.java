package unnamed;

/** Fixed colours of the deck art (packed Compose colours). Names in upper case and lower case are used by different files. */
public final class ColorConstants {
    // Text and ink: ink is the light print on dark faces and bars (ColorLocals gives dark finishes ink, light ones a dark
    // colour of their own); inkDim the darker print on silver rails.
    public static final long ink = ColorUtils.fromArgb(0xFFE8E6E0L);
    public static final long INK = ink;
    public static final long inkDim = ColorUtils.fromArgb(0xFF5A5A60L);
    public static final long paper = ColorUtils.fromArgb(0xFFF2EEE4L);
    public static final long LABEL = ColorUtils.fromArgb(0xFFE8E4DAL);
    public static final long DEFAULT = ColorUtils.fromArgb(0xFFD0D0D4L);
    public static final long SELECTED = ColorUtils.fromArgb(0xFFFFB020L);
    // Cover finish defaults
    public static final long neutral = ColorUtils.fromArgb(0xFFE6E6E6L);
    public static final long soft = ColorUtils.fromArgb(0xFFF5C36AL);
    public static final long highlight = ColorUtils.fromArgb(0xFFFFE2A0L);
    public static final long subtleHighlight = ColorUtils.fromArgb(0x66FFFFFFL);
    public static final long shadow = ColorUtils.fromArgb(0x66000000L);
    public static final long overlayTint = ColorUtils.fromArgb(0x338B5A2BL);
    public static final long accent = ColorUtils.fromArgb(0xFFE8402AL);
    public static final long accentAlt = ColorUtils.fromArgb(0xFFC8962EL);
    public static final long lcd = ColorUtils.fromArgb(0xFF9FD3A8L);
    public static final long DEFAULT_ACCENT = accent;
    public static final long DEFAULT_LCD = lcd;
    // Drawing
    public static final long PRIMARY = ColorUtils.fromArgb(0xFFF0F0F0L);
    public static final long SECONDARY = ColorUtils.fromArgb(0xFF9A9AA0L);
    public static final long ACCENT = ColorUtils.fromArgb(0xFFFF6A3DL);
    public static final long HIGHLIGHT = Color.WHITE;
    public static final long SHADOW = ColorUtils.fromArgb(0xFF000000L);
    public static final long SHADE = ColorUtils.fromArgb(0xFFB8B8BCL);
    public static final long SURFACE = ColorUtils.fromArgb(0xFF2A2A2EL);
    public static final long PANEL = ColorUtils.fromArgb(0xFF101012L);
    public static final long MARK = ColorUtils.fromArgb(0xFFFFFFFFL);
    public static final long BODY_MID = ColorUtils.fromArgb(0xFF3A3A3EL);
    public static final long BODY_DARK = ColorUtils.fromArgb(0xFF1A1A1CL);
    public static final long GRADIENT_END = ColorUtils.fromArgb(0xFF0E0E10L);
    public static final long WAVE_PRIMARY = ColorUtils.fromArgb(0xFF2C2C30L);
    public static final long WAVE_SECONDARY = ColorUtils.fromArgb(0xFF6E6E74L);
    public static final long PLACEHOLDER_FILL = ColorUtils.fromArgb(0xFF3C3C42L);
    public static final long PLACEHOLDER_STROKE = ColorUtils.fromArgb(0xFFA0A0A8L);

    private ColorConstants() {
    }
}
