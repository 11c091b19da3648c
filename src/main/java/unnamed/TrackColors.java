package unnamed;

/** A tape's own card colour (the shell colour set in TAPE COLOURS); accent null = the rack palette's. */
public final class TrackColors {
    public final Color accent;

    public TrackColors(Color accent) {
        this.accent = accent;
    }
}
