package unnamed;

/**
 * The part of the player that renderers report to (MetadataRenderer through its PlayerOutput):
 * the listeners, and the metadata from the stream (playerParams) merged over the current item's
 * own (currentParams, what listeners were last told).
 */
public abstract class TasksService {
    public ListenerSet listeners;
    public TrackMetadata playerParams = TrackMetadata.EMPTY;
    public TrackMetadata currentParams = TrackMetadata.EMPTY;

    /** The current item's metadata; null without one. */
    public abstract TrackMetadata currentItemMetadata();

    public TrackMetadata buildParams() {
        return playerParams.buildUpon().populate(currentItemMetadata()).build();
    }
}
