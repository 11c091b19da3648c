package unnamed;

/**
 * A stream of samples for a renderer. read returns -5 when it put a format in the holder, -4 when
 * it filled the buffer (flag 4 = end of stream), -3 when nothing is available yet. Streams name the
 * read and the flags either readData/getFlags or readSample/getStatus: each implements one name of
 * each pair and the other name calls it.
 */
public interface SampleReader {
    boolean isReady();

    void maybeThrowError();

    int skipData(long positionUs);

    default int readData(ComponentHub formatHolder, DecoderInputBuffer buffer, int readFlags) {
        return readSample(formatHolder, buffer, readFlags);
    }

    default int readSample(ComponentHub formatHolder, DecoderInputBuffer buffer, int readFlags) {
        return readData(formatHolder, buffer, readFlags);
    }

    default int getFlags() {
        return getStatus();
    }

    default int getStatus() {
        return getFlags();
    }
}
