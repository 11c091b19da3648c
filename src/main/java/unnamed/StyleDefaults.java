package unnamed;

/** A tape card's colours when the tape has none of its own (what TrackTheme.LOCAL_COLORS gives unprovided). */
public final class StyleDefaults {
    public static final TrackColors BASE = new TrackColors(null);

    private StyleDefaults() {
    }
}
