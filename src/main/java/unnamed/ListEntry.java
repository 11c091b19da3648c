package unnamed;

/** media3's Metadata.Entry: one piece of a track's metadata. */
public interface ListEntry {
    default Format getWrappedFormat() {
        return null;
    }

    default byte[] getWrappedBytes() {
        return null;
    }

    default void populate(TrackMetadataBuilder builder) {
    }
}
