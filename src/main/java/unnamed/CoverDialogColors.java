package unnamed;

/** The minified cover-art dialog colours: g the panel, h white text, i the accent. */
public final class CoverDialogColors {
    public static final long g = Color.fromArgb(0xFF1C1B1FL);
    public static final long white = Color.WHITE;
    public static final long accent = Color.fromArgb(0xFFFFB300L);
}
