package unnamed;

/** A controller's request to set the media item it sent (kind 23); Converter answers it. */
public final class MediaPlayerWrapper {
    public final ParcelizedHolder item;
    public final byte kind;

    public MediaPlayerWrapper(ParcelizedHolder item, byte kind) {
        this.item = item;
        this.kind = kind;
    }
}
