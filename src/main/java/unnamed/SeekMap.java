package unnamed;

/** How an input can be seeked: the byte positions to read from for a given time. */
public interface SeekMap extends SeekMapBase {
    boolean isSeekable();

    /** -9223372036854775807 when unknown. */
    long getDurationUs();

    SeekPoints seekPoints(long timeUs);
}
