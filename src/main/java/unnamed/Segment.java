package unnamed;

import java.util.Objects;

/** One audio file on a tape side, as the library scan found it. */
public final class Segment {
    public final String id;
    public final String uri;
    public final String title;
    public final String artist;
    public final String album;
    public final long duration;
    public final Integer year;
    public final Integer track;
    public final String albumArtist;
    public final Long albumId;
    public final String folder;
    public final String artworkUri;
    // The artist as grouping compares it: trimmed and lowercased, null when blank.
    public final String artistKey;

    /** The last argument has one bit per field; a set bit gives that field its default (null). */
    public Segment(String id, String uri, String title, String artist, String album, long duration, Integer year,
                   Integer track, String albumArtist, Long albumId, String folder, String artworkUri, int defaults) {
        this.id = id;
        this.uri = uri;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.duration = duration;
        this.year = (defaults & 64) != 0 ? null : year;
        this.track = (defaults & 128) != 0 ? null : track;
        this.albumArtist = (defaults & 256) != 0 ? null : albumArtist;
        this.albumId = (defaults & 512) != 0 ? null : albumId;
        this.folder = (defaults & 1024) != 0 ? null : folder;
        this.artworkUri = (defaults & 2048) != 0 ? null : artworkUri;
        String key = artist == null ? "" : artist.trim().toLowerCase(java.util.Locale.ROOT);
        this.artistKey = key.isEmpty() ? null : key;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Segment)) return false;
        Segment s = (Segment) o;
        return duration == s.duration && id.equals(s.id) && Objects.equals(title, s.title)
                && Objects.equals(artist, s.artist) && Objects.equals(album, s.album);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
