/*
 * Gives a DataReader read, skip and peek operations while tracking the absolute read position.
 * Bytes fetched by peeking sit at the front of peekBuffer, and reads and skips drain them before
 * asking upstream; consumePeek then shifts the rest down to index 0. Every upstream access goes
 * through readFromUpstream, which checks for thread interruption and turns end of input into -1 or
 * an EOFException. The peek position is position plus peekOffset, and resetPeekBuffer rewinds it
 * without dropping buffered bytes.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.UncheckedIOException;
import java.util.Arrays;

/**
 * ExtractorInput over a DataReader. Peeked bytes are kept in peekBuffer so that later reads take
 * them from there; peekOffset is the peek position relative to the read position. Failures are
 * UncheckedIOExceptions, except from read(), which throws ReadException.
 */
public final class DefaultExtractorInput implements ExtractorInput {
    public final DataReader dataReader;
    public final long streamLength;
    public long position;
    /**
     * Holds bytes [0, peekBufferLength) that lie just after position; it starts at 64 KiB and is
     * only ever grown, by ensureSpaceForPeek.
     */
    public byte[] peekBuffer = new byte[65536];
    /**
     * Kept between 0 and peekBufferLength.
     */
    public int peekOffset;
    public int peekBufferLength;
    /**
     * Throwaway target for skipped bytes, so each upstream skip read is capped at 4096 bytes.
     */
    public final byte[] scratch = new byte[4096];

    public DefaultExtractorInput(DataReader dataReader, long position, long length) {
        this.dataReader = dataReader;
        this.position = position;
        this.streamLength = length;
    }

    @Override
    public int read(byte[] target, int offset, int length) throws ReadException {
        try {
            // Buffered bytes come first; upstream is asked only when none were buffered. With 10
            // buffered and length 100, the call returns 10.
            int read = readFromPeekBuffer(target, offset, length);
            if (read == 0) {
                read = readFromUpstream(target, offset, length, 0, true);
            }
            // -1 means end of input, so position stays put.
            position += read == -1 ? 0 : read;
            return read;
        } catch (UncheckedIOException e) {
            throw new ReadException("Read failed at " + position, e.getCause());
        }
    }

    @Override
    public boolean tryReadFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        // readFromUpstream returns the running total, so the loop ends at length or -1. -1 can
        // only come with nothing done: once peeked bytes were copied, end of input throws
        // EOFException even with allowEndOfInput.
        int read = readFromPeekBuffer(target, offset, length);
        while (read < length && read != -1) {
            read = readFromUpstream(target, offset, length, read, allowEndOfInput);
        }
        if (read != -1) {
            position += read;
        }
        return read != -1;
    }

    @Override
    public void readFully(byte[] target, int offset, int length) {
        tryReadFully(target, offset, length, false);
    }

    @Override
    public int skip(int length) {
        // Like read: it skips buffered bytes if any, otherwise up to 4096 upstream bytes.
        int skipped = Math.min(peekBufferLength, length);
        consumePeek(skipped);
        if (skipped == 0) {
            skipped = readFromUpstream(scratch, 0, Math.min(length, scratch.length), 0, true);
        }
        position += skipped == -1 ? 0 : skipped;
        return skipped;
    }

    @Override
    public boolean skipFully(int length, boolean allowEndOfInput) {
        int skipped = Math.min(peekBufferLength, length);
        consumePeek(skipped);
        while (skipped < length && skipped != -1) {
            skipped = readFromUpstream(scratch, -skipped, Math.min(length, skipped + scratch.length), skipped, allowEndOfInput);
        }
        if (skipped != -1) {
            position += skipped;
        }
        return skipped != -1;
    }

    @Override
    public void skipFully(int length) {
        skipFully(length, false);
    }

    @Override
    public int peek(byte[] target, int offset, int length) {
        // The buffer must fit peekOffset + length before an upstream read lands at peekOffset.
        ensureSpaceForPeek(length);
        int available = peekBufferLength - peekOffset;
        int read;
        // With nothing buffered past peekOffset, new bytes are appended there. Otherwise only
        // buffered bytes are served: with 5 buffered and length 8, the call returns 5.
        if (available == 0) {
            read = readFromUpstream(peekBuffer, peekOffset, length, 0, true);
            if (read == -1) {
                return -1;
            }
            peekBufferLength += read;
        } else {
            read = Math.min(length, available);
        }
        System.arraycopy(peekBuffer, peekOffset, target, offset, read);
        peekOffset += read;
        return read;
    }

    @Override
    public boolean peekFully(byte[] target, int offset, int length, boolean allowEndOfInput) {
        if (!advancePeekPosition(length, allowEndOfInput)) {
            return false;
        }
        // After advancing, the requested bytes are the length bytes just before peekOffset.
        System.arraycopy(peekBuffer, peekOffset - length, target, offset, length);
        return true;
    }

    @Override
    public void peekFully(byte[] target, int offset, int length) {
        peekFully(target, offset, length, false);
    }

    @Override
    public boolean advancePeekPosition(int length, boolean allowEndOfInput) {
        ensureSpaceForPeek(length);
        // have counts bytes buffered beyond peekOffset. Upstream reads append after them until
        // length are there.
        int have = peekBufferLength - peekOffset;
        while (have < length) {
            have = readFromUpstream(peekBuffer, peekOffset, length, have, allowEndOfInput);
            if (have == -1) {
                // Only reached when have was 0, so peekOffset and the buffer are unchanged.
                return false;
            }
            peekBufferLength = peekOffset + have;
        }
        peekOffset += length;
        return true;
    }

    @Override
    public void advancePeekPosition(int length) {
        advancePeekPosition(length, false);
    }

    @Override
    public void resetPeekBuffer() {
        // Buffered bytes stay, so the next peek returns them again.
        peekOffset = 0;
    }

    @Override
    public long getPeekPosition() {
        return position + peekOffset;
    }

    @Override
    public long getPosition() {
        return position;
    }

    @Override
    public long getLength() {
        return streamLength;
    }

    private void ensureSpaceForPeek(int length) {
        int required = peekOffset + length;
        if (required > peekBuffer.length) {
            // Grows to whichever is larger: required plus 64 KiB, or double required. With
            // required 70000, the new size is 140000.
            peekBuffer = Arrays.copyOf(peekBuffer, Math.max(required + 65536, required * 2));
        }
    }

    private int readFromPeekBuffer(byte[] target, int offset, int length) {
        int count = Math.min(peekBufferLength, length);
        // Read bytes always come from index 0, since the buffer starts at position.
        System.arraycopy(peekBuffer, 0, target, offset, count);
        consumePeek(count);
        return count;
    }

    private void consumePeek(int count) {
        peekBufferLength -= count;
        // A peek position inside the consumed bytes is clamped to the new start: with peekOffset 3
        // and count 10, it becomes 0.
        peekOffset = Math.max(0, peekOffset - count);
        System.arraycopy(peekBuffer, count, peekBuffer, 0, peekBufferLength);
    }

    /**
     * Reads into target[offset + done ...] until length bytes are there; returns the new count, or
     * -1 when the input ends first and allowEndOfInput is set and nothing was read.
     */
    private int readFromUpstream(byte[] target, int offset, int length, int done, boolean allowEndOfInput) {
        // Thread.interrupted clears the flag; the interruption surfaces as an
        // InterruptedIOException.
        if (Thread.interrupted()) {
            throw new UncheckedIOException(new InterruptedIOException());
        }
        int read;
        try {
            // Writes after the done bytes already in place and asks only for the rest.
            read = dataReader.read(target, offset + done, length - done);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        if (read == -1) {
            // Only an end at the very start may return -1; an end part-way through is always an
            // EOFException.
            if (done == 0 && allowEndOfInput) {
                return -1;
            }
            throw new UncheckedIOException(new EOFException());
        }
        return done + read;
    }
}
