package unnamed;

import java.util.Objects;

/** The artist and album the user printed on a tape's label; null fields keep the tags' text. */
public final class Label {
    public final String artist;
    public final String album;

    public Label(String artist, String album) {
        this.artist = artist;
        this.album = album;
    }

    /** A label with no non-blank text changes nothing. */
    public boolean isEmpty() {
        return (artist == null || artist.isBlank()) && (album == null || album.isBlank());
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Label && Objects.equals(artist, ((Label) o).artist) && Objects.equals(album, ((Label) o).album);
    }

    @Override
    public int hashCode() {
        return Objects.hash(artist, album);
    }
}
