package unnamed;

/** Told by a media source list when one of its sources has a new timeline. */
public interface TimelineStore {
    void onPlaylistUpdateRequested();
}
