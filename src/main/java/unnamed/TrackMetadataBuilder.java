package unnamed;

/** Mutable form of TrackMetadata. */
public final class TrackMetadataBuilder {
    public CharSequence title;
    public CharSequence artist;
    public CharSequence albumTitle;
    public android.net.Uri artworkUri;
    public byte[] artworkData;
    /** media3 PICTURE_TYPE_*: 3 is the front cover. */
    public int artworkDataType = -1;

    public TrackMetadataBuilder setArtwork(byte[] data, int type) {
        this.artworkData = data == null ? null : data.clone();
        this.artworkDataType = type;
        return this;
    }

    /** Fills the fields that are set in other and still empty here. */
    public TrackMetadataBuilder populate(TrackMetadata other) {
        if (other != null) {
            if (title == null) title = other.title;
            if (artist == null) artist = other.artist;
            if (albumTitle == null) albumTitle = other.albumTitle;
            if (artworkUri == null) artworkUri = other.artworkUri;
            if (artworkData == null && other.artworkData != null) setArtwork(other.artworkData, other.artworkDataType);
        }
        return this;
    }

    public TrackMetadata build() {
        return new TrackMetadata(this);
    }
}
