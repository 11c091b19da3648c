package unnamed;

/** The extractor output under its short names: d endTracks, l track, p seekMap. */
public interface ss0 {
    void d();

    eo3 l(int id, int type);

    void p(s23 seekMap);
}
