package unnamed;

/** The track output under its short name, as ss0.l returns it (TrackOutput extends this). */
public interface eo3 {
}
