/*
 * Counts track numbers up from a start value by a fixed step and keeps the current number as text
 * in idString.
 */
package unnamed;

/** Hands out track numbers firstTrackId, firstTrackId + increment, ... one per generate(). */
public final class TrackIdGenerator {
    public final int firstTrackId;
    public final int increment;
    /**
     * MIN_VALUE marks that generate has not run yet. With firstTrackId 1 and increment 2,
     * successive calls give 1, 3, 5.
     */
    public int trackNumber = Integer.MIN_VALUE;
    public String idString;

    public TrackIdGenerator(int firstTrackId, int increment) {
        this.firstTrackId = firstTrackId;
        this.increment = increment;
    }

    public void generate() {
        trackNumber = trackNumber == Integer.MIN_VALUE ? firstTrackId : trackNumber + increment;
        idString = Integer.toString(trackNumber);
    }

    /**
     * Throws until generate has run at least once.
     */
    public void checkInitialized() {
        if (trackNumber == Integer.MIN_VALUE) {
            throw new IllegalStateException("generate() must be called first");
        }
    }
}
