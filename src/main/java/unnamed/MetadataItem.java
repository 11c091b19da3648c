/*
 * Records where a motion photo's still image and video sit inside its file, as byte offsets and
 * lengths, plus the photo's presentation time; the values are only stored and printed.
 */
package unnamed;

/** Where the photo and the video of a motion photo are in its file. */
public final class MetadataItem implements MetadataEntry {
    public final long photoStartPosition;
    public final long photoSize;
    public final long photoPresentationTimestampUs;
    public final long videoStartPosition;
    public final long videoSize;

    public MetadataItem(long photoStartPosition, long photoSize, long photoPresentationTimestampUs, long videoStartPosition, long videoSize) {
        this.photoStartPosition = photoStartPosition;
        this.photoSize = photoSize;
        this.photoPresentationTimestampUs = photoPresentationTimestampUs;
        this.videoStartPosition = videoStartPosition;
        this.videoSize = videoSize;
    }

    @Override
    public String toString() {
        // Prints each part as start+size, and the timestamp is left out: for a photo at 0 of 2048
        // bytes and a video at 2048 of 900000 bytes, it reads "photo 0+2048, video 2048+900000".
        return "Motion photo: photo " + photoStartPosition + "+" + photoSize + ", video " + videoStartPosition + "+" + videoSize;
    }
}
