package unnamed;

/** The track output under its short name, as ExtractorOutputBase.l returns it (TrackOutput extends this). */
public interface TrackOutputBase {
}
