package unnamed;

import java.util.List;
import java.util.Objects;

/**
 * A tape: tracks grouped by album or artist and split over sides A and B. Objects are always made
 * as LibraryTape; TrackCollection, Track and Tape are its other names.
 */
public class TrackCollection {
    public final String id;
    public final GroupType kind;
    public final String title;
    public final String artist;
    public final List sideA;
    public final List sideB;
    public final GroupIdentity identity;
    public final Integer year;
    public final String album;
    public final boolean demo;

    /** The 10th ctor flag as the cover search reads it: an artist tape's album name joins the search term only when set. */
    public boolean getShowAlbum() {
        return demo;
    }
    public final String altId;
    // The rack orders and remembers tapes by this key.
    public final String key;

    TrackCollection(String id, GroupType kind, String title, String artist, List sideA, List sideB,
                    GroupIdentity identity, Integer year, String album, boolean demo, String altId) {
        this.id = id;
        this.kind = kind;
        this.title = title;
        this.artist = artist;
        this.sideA = sideA;
        this.sideB = sideB;
        this.identity = identity;
        this.year = year;
        this.album = album;
        this.demo = demo;
        this.altId = altId;
        this.key = id;
    }

    /** A copy with id, title, artist and album replaced where the mask bit (0, 2, 3, 8) is clear. */
    public static LibraryTape copyWith(TrackCollection c, String id, String title, String artist, String album, int mask) {
        return new LibraryTape((mask & 1) != 0 ? c.id : id, c.kind, (mask & 4) != 0 ? c.title : title,
                (mask & 8) != 0 ? c.artist : artist, c.sideA, c.sideB, c.identity, c.year,
                (mask & 256) != 0 ? c.album : album, c.demo, c.altId);
    }

    public final List<Segment> segmentsFor(ShapeKind side) {
        return side == ShapeKind.A ? sideA : sideB;
    }

    /** Length of one side in ms. */
    public final long sideLength(ShapeKind side) {
        long total = 0L;
        for (Segment s : segmentsFor(side)) {
            total += s.duration;
        }
        return total;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackCollection)) return false;
        TrackCollection t = (TrackCollection) o;
        return demo == t.demo && id.equals(t.id) && kind == t.kind && Objects.equals(title, t.title)
                && Objects.equals(artist, t.artist) && sideA.equals(t.sideA) && sideB.equals(t.sideB)
                && Objects.equals(album, t.album) && Objects.equals(year, t.year);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, title, artist, sideA, sideB);
    }
}
