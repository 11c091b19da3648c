/*
 * Holds an item's text and artwork fields, copied once from a builder. While it is built, it
 * mirrors title, artist, album and the decoded artwork into bundle under the platform
 * MediaMetadata keys. buildUpon goes back to a builder for edits. Equality and hashing use the
 * texts as strings plus the artwork bytes.
 */
package unnamed;

import android.graphics.BitmapFactory;
import android.media.MediaMetadata;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * An item's metadata (title, artist, album, artwork). bundle holds it under the platform
 * MediaMetadata keys, for the platform session; platform caches the built MediaMetadata.
 */
public final class TrackMetadata {
    /**
     * Built from an untouched builder, so every field is null, artworkDataType is -1 and bundle
     * holds only null texts.
     */
    public static final TrackMetadata EMPTY = new TrackMetadata(new TrackMetadataBuilder());
    /** Platform key -> value type: 0 long, 1 text, 2 bitmap, 3 rating. */
    public static final Map KEY_TYPES = new HashMap();

    static {
        KEY_TYPES.put(MediaMetadata.METADATA_KEY_TITLE, 1);
        KEY_TYPES.put(MediaMetadata.METADATA_KEY_ARTIST, 1);
        KEY_TYPES.put(MediaMetadata.METADATA_KEY_ALBUM, 1);
        KEY_TYPES.put(MediaMetadata.METADATA_KEY_DISPLAY_TITLE, 1);
        KEY_TYPES.put(MediaMetadata.METADATA_KEY_DURATION, 0);
        KEY_TYPES.put(MediaMetadata.METADATA_KEY_ALBUM_ART, 2);
        KEY_TYPES.put(MediaMetadata.METADATA_KEY_RATING, 3);
    }

    public final CharSequence title;
    public final CharSequence artist;
    public final CharSequence albumTitle;
    /** Where the artwork can be loaded from; null unless set. */
    public final android.net.Uri artworkUri;
    public final byte[] artworkData;
    public final int artworkDataType;
    public final Bundle bundle = new Bundle();
    /**
     * The constructor does not set this, so it starts null.
     */
    public MediaMetadata platform;

    public TrackMetadata(TrackMetadataBuilder builder) {
        this.title = builder.title;
        this.artist = builder.artist;
        this.albumTitle = builder.albumTitle;
        this.artworkUri = builder.artworkUri;
        this.artworkData = builder.artworkData;
        this.artworkDataType = builder.artworkDataType;
        // Null texts are stored as well, so the three text keys are always present in bundle.
        bundle.putCharSequence(MediaMetadata.METADATA_KEY_TITLE, title);
        bundle.putCharSequence(MediaMetadata.METADATA_KEY_ARTIST, artist);
        bundle.putCharSequence(MediaMetadata.METADATA_KEY_ALBUM, albumTitle);
        // The bytes are decoded into a Bitmap each time an instance is built. Bytes that
        // BitmapFactory cannot decode leave null under the art key.
        if (artworkData != null) {
            bundle.putParcelable(MediaMetadata.METADATA_KEY_ALBUM_ART, BitmapFactory.decodeByteArray(artworkData, 0, artworkData.length));
        }
    }

    public TrackMetadataBuilder buildUpon() {
        // The new builder starts empty, so populate copies every field set here, and it clones the
        // artwork bytes through setArtwork.
        return new TrackMetadataBuilder().populate(this);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TrackMetadata)) {
            return false;
        }
        TrackMetadata m = (TrackMetadata) o;
        // Texts compare by their characters, so a String and a styled CharSequence with the same
        // text are equal. The artwork URI and data type are not compared.
        return Objects.equals(str(title), str(m.title)) && Objects.equals(str(artist), str(m.artist))
                && Objects.equals(str(albumTitle), str(m.albumTitle)) && Arrays.equals(artworkData, m.artworkData);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal instances hash alike.
        return Objects.hash(str(title), str(artist), str(albumTitle)) * 31 + Arrays.hashCode(artworkData);
    }

    private static String str(CharSequence s) {
        return s == null ? null : s.toString();
    }
}
