package unnamed;

/** Writes the samples of a WAV data chunk to a track. */
public interface SegmentWriter {
    /** Called once the data chunk is found, with its start and end byte positions. */
    void startSegment(int dataStart, long dataEnd);

    /** Called after a seek: sample times restart from startTimeUs. */
    void seek(long startTimeUs);

    /** Returns true once bytesLeft bytes were consumed or the input ended. */
    boolean consumeSamples(SampleSource input, long bytesLeft);
}
