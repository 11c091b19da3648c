/*
 * Parses a WAV stream into one audio track. advance only peeks, checking for RIFF and then WAVE.
 * The first readSample call walks the chunk headers: it reads "fmt " into a WavHeaderFormat, skips
 * unknown chunks and stops at "data", then builds the WavTrackWriter. Later calls pass the data
 * chunk's bytes to the writer until dataEnd. A seek that arrives before the header is read waits
 * in pendingSeekTimeUs and is applied once the data chunk's bounds are known.
 */
package unnamed;

import java.io.IOException;

/**
 * Reads RIFF/WAVE files with PCM samples (integer 8/16/24/32-bit or 32-bit float): it finds the
 * "fmt " and "data" chunks with PacketHeader, then WavTrackWriter copies the samples to track 0.
 */
public final class WavExtractor implements MediaExtractor {
    static final int RIFF = 0x52494646;
    static final int WAVE = 0x57415645;
    static final int FMT = 0x666d7420;
    static final int DATA = 0x64617461;

    public final ParsableByteArray scratch = new ParsableByteArray(16);
    public ExtractorOutput output;
    public TrackOutput trackOutput;
    public WavTrackWriter writer;
    /**
     * Byte offsets of the first sample and of the end of the data chunk; both are -1 until
     * readHeader has run.
     */
    public int dataStart = -1;
    public long dataEnd = -1L;
    /** A seek time that arrived before the header was read. */
    public long pendingSeekTimeUs = -1L;

    @Override
    public boolean advance(ExtractorInput input) throws IOException {
        PacketHeader header = PacketHeader.peek(input, scratch);
        if (header.id != RIFF) {
            return false;
        }
        // The four bytes after the RIFF chunk header must be the WAVE form type; peeking does not
        // consume input.
        input.peekFully(scratch.data, 0, 4);
        scratch.setPosition(0);
        return scratch.readInt() == WAVE;
    }

    @Override
    public void setOutput(ExtractorOutput output) {
        this.output = output;
        // The single track has id 0 and type 1; the writer is given this same TrackOutput.
        this.trackOutput = output.track(0, 1);
        output.endTracks();
    }

    @Override
    public void seek(long position, long timeUs) {
        if (writer != null) {
            writer.seek(timeUs);
        } else {
            pendingSeekTimeUs = timeUs;
        }
    }

    @Override
    public void release() {
        writer = null;
    }

    @Override
    public int readSample(ExtractorInput input, PositionHolder position) throws IOException {
        if (writer == null) {
            readHeader(input);
            if (pendingSeekTimeUs > 0) {
                // The data chunk was only found now, so the seek is made here.
                position.position = new WavSeekPoints(writer.wavFormat, 1, dataStart, dataEnd).seekPoints(pendingSeekTimeUs).first.position;
                writer.seek(pendingSeekTimeUs);
                pendingSeekTimeUs = -1L;
                // Returning 1 asks the caller to move the input to position.position, the byte
                // offset of the block at or before the seek time.
                return 1;
            }
        }
        // If the input was repositioned before the data chunk, the bytes up to dataStart are
        // skipped.
        if (input.getPosition() < dataStart) {
            input.skipFully((int) (dataStart - input.getPosition()));
        }
        long bytesLeft = dataEnd - input.getPosition();
        // -1 ends extraction, and 0 asks to be called again.
        return writer.consumeSamples(input, bytesLeft) ? -1 : 0;
    }

    private void readHeader(ExtractorInput input) throws IOException {
        if (!advance(input)) {
            throw new WavParseException("Not a RIFF/WAVE file", null);
        }
        // Skips the 12 bytes advance peeked: the 8-byte RIFF header and the WAVE form type.
        input.skipFully(12);
        WavHeaderFormat format = null;
        while (true) {
            // Each chunk header is peeked fresh from the current read position, and then its 8
            // bytes are skipped.
            input.resetPeekBuffer();
            PacketHeader chunk = PacketHeader.peek(input, scratch);
            input.skipFully(8);
            if (chunk.id == FMT) {
                format = readFormat(input, (int) chunk.size);
            } else if (chunk.id == DATA) {
                if (format == null) {
                    throw new WavParseException("data chunk before fmt chunk", null);
                }
                dataStart = (int) input.getPosition();
                long end = dataStart + chunk.size;
                long length = input.getLength();
                // A streamed file may carry a placeholder size; the input's end then bounds it.
                dataEnd = length != -1 && end > length ? length : end;
                break;
            } else {
                // Chunks are padded to an even length, so a 5-byte chunk skips 6 bytes.
                input.skipFully((int) (chunk.size + (chunk.size & 1)));
            }
        }
        // A format that pcmEncoding does not support throws here, before any sample is written.
        writer = new WavTrackWriter(output, trackOutput, format, "audio/raw", pcmEncoding(format));
        writer.startSegment(dataStart, dataEnd);
    }

    private WavHeaderFormat readFormat(ExtractorInput input, int size) throws IOException {
        // The padding byte is read too, so the next chunk header starts aligned.
        byte[] body = new byte[size + (size & 1)];
        input.readFully(body, 0, body.length);
        ParsableByteArray fmt = new ParsableByteArray(body);
        int formatType = fmt.readLittleEndianUnsignedShort();
        int channels = fmt.readLittleEndianUnsignedShort();
        int sampleRate = fmt.readLittleEndianInt();
        int bytesPerSecond = fmt.readLittleEndianInt();
        int blockSize = fmt.readLittleEndianUnsignedShort();
        int bits = fmt.readLittleEndianUnsignedShort();
        int channelMask = 0;
        byte[] extra = new byte[0];
        // Only a chunk longer than the 16 basic bytes carries the extra-size field.
        if (size > 16) {
            int extraSize = fmt.readLittleEndianUnsignedShort();
            // The declared extra size is capped by the bytes the chunk holds, so a larger value
            // cannot read past the chunk.
            extra = new byte[Math.min(extraSize, fmt.bytesLeft())];
            fmt.readBytes(extra, 0, extra.length);
            if (formatType == 0xFFFE && extra.length >= 8) {
                // WAVE_FORMAT_EXTENSIBLE: valid bits, channel mask, then the sub-format GUID whose
                // first two bytes are the real format type.
                ParsableByteArray ext = new ParsableByteArray(extra);
                // Skips the valid-bits field.
                ext.skipBytes(2);
                channelMask = ext.readLittleEndianInt();
                formatType = ext.readLittleEndianUnsignedShort();
            }
        }
        return new WavHeaderFormat(formatType, channels, sampleRate, bytesPerSecond, blockSize, bits, channelMask, extra);
    }

    /** android.media.AudioFormat encodings. */
    static int pcmEncoding(WavHeaderFormat format) throws WavParseException {
        int bits = format.bitsPerSample;
        // Format type 3 with 32 bits is the float case; type 1 covers the integer widths.
        if (format.formatType == 3 && bits == 32) {
            return 4;
        }
        if (format.formatType == 1) {
            switch (bits) {
                case 8:
                    return 3;
                case 16:
                    return 2;
                case 24:
                    return 21;
                case 32:
                    return 22;
            }
        }
        // Everything else throws, for example type 1 at 12 bits or type 3 at 64 bits.
        throw new WavParseException("Unsupported WAV format: type " + format.formatType + ", " + bits + " bits", null);
    }
}
