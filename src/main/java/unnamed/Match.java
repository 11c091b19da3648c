package unnamed;

/** What a tape's folder holds, as the shared index records it: its track count, artist and album. */
public final class Match {
    public final int tracks;
    public final String artist;
    public final String album;

    public Match(int tracks, String artist, String album) {
        this.tracks = tracks;
        this.artist = artist;
        this.album = album;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Match)) return false;
        Match m = (Match) o;
        return tracks == m.tracks && java.util.Objects.equals(artist, m.artist) && java.util.Objects.equals(album, m.album);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(tracks, artist, album);
    }
}
