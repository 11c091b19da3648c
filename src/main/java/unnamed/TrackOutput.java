package unnamed;

/** Receives one track's format and samples from an extractor. */
public interface TrackOutput extends SampleSink, TrackOutputBase {
    void sampleData(ParsableByteArray data, int length, int part);

    /** The track's duration when the container states it; most outputs ignore it. */
    default void onDuration(long durationUs) {
    }

    default void sampleData(int length, ParsableByteArray data) {
        sampleData(data, length, 0);
    }

    default int readSampleData(DataReader reader, int length, boolean allowEndOfInput) {
        return sampleData(reader, length, allowEndOfInput);
    }

    default void setFormat(Format format) {
        format(format);
    }
}
