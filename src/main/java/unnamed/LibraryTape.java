package unnamed;

import java.util.List;

/** The tape as the library builds it (fields and methods in TrackCollection). */
public final class LibraryTape extends Tape {
    // The rack card's first state (palette index from the key, no art yet) and the text it prints.
    public final TrackInfo info;
    public final String label;

    public LibraryTape(String id, GroupType kind, String title, String artist, List sideA, List sideB,
                    GroupIdentity identity, Integer year, String album, boolean demo, String altId) {
        super(id, kind, title, artist, sideA, sideB, identity, year, album, demo, altId);
        info = new TrackInfo(key.hashCode(), null);
        label = title;
    }
}
