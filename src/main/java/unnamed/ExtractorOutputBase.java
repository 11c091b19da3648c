package unnamed;

/** The extractor output under its short names: d endTracks, l track, p seekMap. */
public interface ExtractorOutputBase {
    void d();

    TrackOutputBase l(int id, int type);

    void p(SeekMapBase seekMap);
}
