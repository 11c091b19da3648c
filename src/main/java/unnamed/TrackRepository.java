package unnamed;

/** The library a TrackListLoader groups tracks for (TrackLibrary). */
public interface TrackRepository {
}
