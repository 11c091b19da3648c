package unnamed;

import java.util.List;

/** Track is a name of the tape (see TrackCollection); every object is a LibraryTape. */
public class Track extends TrackCollection {
    Track(String id, GroupType kind, String title, String artist, List sideA, List sideB, GroupIdentity identity,
          Integer year, String album, boolean demo, String altId) {
        super(id, kind, title, artist, sideA, sideB, identity, year, album, demo, altId);
    }
}
