package unnamed;

import java.util.List;

/** The tape as the library builds it (fields and methods in TrackCollection). */
public final class Message2 extends Tape {
    public Message2(String id, GroupType kind, String title, String artist, List sideA, List sideB,
                    GroupIdentity identity, Integer year, String album, boolean demo, String altId) {
        super(id, kind, title, artist, sideA, sideB, identity, year, album, demo, altId);
    }
}
