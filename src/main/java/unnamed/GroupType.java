package unnamed;

/** How a tape was gathered: one album, or all tracks of one artist. */
public enum GroupType {
    ARTIST,
    ALBUM
}
