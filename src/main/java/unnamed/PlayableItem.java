package unnamed;

/** One item of the player's playlist (media3 MediaItem): a side's segment as TrackPlayer builds it. */
public final class PlayableItem implements MediaItem {
    public final String mediaId;
    public final ClipConfig clippingConfiguration;
    /** Null when the item has no uri to play. */
    public final LocalMediaConfig localConfiguration;
    public final LiveConfig liveConfiguration;
    public final TrackMetadata mediaMetadata;
    public final RequestInfo requestMetadata;

    public PlayableItem(String mediaId, ClipConfig clippingConfiguration, LocalMediaConfig localConfiguration, LiveConfig liveConfiguration, TrackMetadata mediaMetadata, RequestInfo requestMetadata) {
        this.mediaId = mediaId;
        this.clippingConfiguration = clippingConfiguration;
        this.localConfiguration = localConfiguration;
        this.liveConfiguration = liveConfiguration;
        this.mediaMetadata = mediaMetadata;
        this.requestMetadata = requestMetadata;
    }

    @Override
    public String getMediaId() {
        return mediaId;
    }
}
