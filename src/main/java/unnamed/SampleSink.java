package unnamed;

/** The part of a track output that copies samples straight from the input. */
public interface SampleSink {
    void format(Format format);

    /** Copies up to length bytes of the current sample; -1 at the end of input if allowed. */
    int sampleData(DataReader input, int length, boolean allowEndOfInput);

    /**
     * Ends a sample: its bytes are the last size bytes written, less the offset bytes that follow it.
     * Flag 1 marks a key frame, 4 the end of stream.
     */
    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    /** A hint for the largest sample to come; outputs that pre-size buffers use it. */
    default void setMaxInputSize(int maxInputSize) {
    }
}
