package unnamed;

/**
 * Receives an extractor's tracks: track(id, type) is called once per track (type 1 audio, 2 video,
 * 3 text, 4 image, 5 metadata), then endTracks(); seekMap() tells how to seek.
 */
public interface ExtractorOutput extends OutputSink, ExtractorOutputBase {
    TrackOutput track(int id, int type);

    void endTracks();

    @Override
    default void d() {
        endTracks();
    }

    @Override
    default TrackOutputBase l(int id, int type) {
        return track(id, type);
    }

    @Override
    default void p(SeekMapBase seekMap) {
        seekMap((SeekMap) seekMap);
    }
}
