package unnamed;

/** Reads one elementary stream's payload bytes (from a TS packet or a raw stream) into a track. */
public interface TsPayloadReader {
    void createTracks(ExtractorOutput output, TrackIdGenerator idGenerator);

    /** A new packet starts; its payload's time is timeUs. */
    void onTimestamp(int flags, long timeUs);

    void consume(ParsableByteArray data);

    /** The current packet ended. */
    void flush();

    /** Forgets any partial sample, after a seek. */
    void reset();
}
