package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Arrays;

/**
 * A track output that keeps what an extractor writes: the latest format and a queue of finished
 * samples, each in its own DecoderInputBuffer, for the player to take in order.
 */
public final class QueueTrackOutput implements TrackOutput {
    public final ArrayDeque<DecoderInputBuffer> samples = new ArrayDeque<>();
    public Format format;
    public byte[] pending = new byte[8192];
    public int pendingLength;
    public long queuedDurationUs;

    @Override
    public void format(Format format) {
        this.format = format;
    }

    @Override
    public void setMaxInputSize(int maxInputSize) {
        ensureSpace(maxInputSize);
    }

    @Override
    public int sampleData(DataReader input, int length, boolean allowEndOfInput) {
        ensureSpace(length);
        int read = read(input, pending, pendingLength, length);
        if (read == -1) {
            if (allowEndOfInput) {
                return -1;
            }
            throw new UncheckedIOException(new EOFException());
        }
        pendingLength += read;
        return read;
    }

    @Override
    public void sampleData(ParsableByteArray data, int length, int part) {
        ensureSpace(length);
        data.readBytes(pending, pendingLength, length);
        pendingLength += length;
    }

    @Override
    public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
        int end = pendingLength - offset;
        DecoderInputBuffer sample = new DecoderInputBuffer(0);
        sample.data = ByteBuffer.wrap(Arrays.copyOfRange(pending, end - size, end));
        sample.timeUs = timeUs;
        sample.flags = flags;
        sample.format = format;
        samples.add(sample);
        // The offset bytes after the sample belong to the next one.
        System.arraycopy(pending, end, pending, 0, offset);
        pendingLength = offset;
    }

    /** A read whose failure is unchecked, as track outputs declare none. */
    static int read(DataReader input, byte[] target, int offset, int length) {
        try {
            return input.read(target, offset, length);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public DecoderInputBuffer poll() {
        return samples.poll();
    }

    /** Drops queued and partial samples, after a seek. */
    public void clear() {
        samples.clear();
        pendingLength = 0;
    }

    private void ensureSpace(int length) {
        if (pendingLength + length > pending.length) {
            pending = Arrays.copyOf(pending, Math.max(pending.length * 2, pendingLength + length));
        }
    }
}
