package unnamed;

/** A music file's tags as the scan read them, kept in the scan cache until the file changes. */
public final class MediaInfo {
    public final long modified;
    public final long size;
    public final String title;
    public final String artist;
    public final String album;
    public final String albumArtist;
    public final long duration;
    public final Integer year;
    public final Integer track;
    public final String artPath;

    public MediaInfo(long modified, long size, String title, String artist, String album, String albumArtist,
                     long duration, Integer year, Integer track, String artPath) {
        this.modified = modified;
        this.size = size;
        this.title = title;
        this.artist = artist;
        this.album = album;
        this.albumArtist = albumArtist;
        this.duration = duration;
        this.year = year;
        this.track = track;
        this.artPath = artPath;
    }
}
