package unnamed;

import java.io.EOFException;
import java.io.UncheckedIOException;

/** A track output that reads and throws away everything written to it. */
public final class DummyTrackOutput implements TrackOutput {
    public final byte[] scratch = new byte[4096];

    @Override
    public void format(Format format) {
        // Discarded: nothing reads this track.
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput) {
        int read = QueueTrackOutput.read(input, scratch, 0, Math.min(scratch.length, length));
        if (read == -1 && !allowEndOfInput) {
            throw new UncheckedIOException(new EOFException());
        }
        return read;
    }

    @Override
    public void sampleData(ParsableByteArray data, int length, int part) {
        data.skipBytes(length);
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        // Discarded: the sample's bytes were already skipped.
    }
}
