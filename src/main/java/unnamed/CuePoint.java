package unnamed;

/** A cue of a Matroska file: a time and the byte position of the cluster holding it. */
public final class CuePoint {
    public final long timeUs;
    public final long position;

    public CuePoint(long timeUs, long position) {
        this.timeUs = timeUs;
        this.position = position;
    }
}
