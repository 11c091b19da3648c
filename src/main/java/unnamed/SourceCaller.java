package unnamed;

/** Told when a source of the list has a new timeline; it asks the list's owner to update the playlist. */
public final class SourceCaller {
    public final PlaybackController list;

    public SourceCaller(PlaybackController list) {
        this.list = list;
    }

    public void onSourceInfoRefreshed(MediaSourceNode source, Timeline timeline) {
        ((TimelineStore) list.timelineStore).onPlaylistUpdateRequested();
    }
}
