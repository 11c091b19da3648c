package unnamed;

/**
 * Reads AAC in ADTS frames: finds each 0xFFF sync word, parses the 7 or 9 byte header, and writes
 * the frame's raw AAC payload as one sample, 1024 audio frames after the previous one. ID3 tags
 * between frames are skipped.
 */
public final class ElementaryStreamReader implements TsPayloadReader {
    static final int[] SAMPLE_RATES = {96000, 88200, 64000, 48000, 44100, 32000, 24000, 22050, 16000, 12000, 11025, 8000, 7350};

    public final boolean exposeId3;
    public final String language;
    public final int roleFlags;
    public final String containerMimeType;
    public final BitReader headerBits = new BitReader(10, new byte[10]);
    public TrackOutput output;
    public String formatId;
    public boolean hasFormat;
    /** 0 finding a sync word or ID3 tag, 1 reading a header, 2 reading a payload, 3 skipping ID3. */
    public int state;
    public int bytesRead;
    public int headerSize;
    public int sampleSize;
    public int skipBytes;
    public long sampleDurationUs;
    public long timeUs;

    public ElementaryStreamReader(boolean exposeId3, String language, int roleFlags, String containerMimeType) {
        this.exposeId3 = exposeId3;
        this.language = language;
        this.roleFlags = roleFlags;
        this.containerMimeType = containerMimeType;
    }

    @Override
    public void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        idGenerator.generate();
        formatId = idGenerator.idString;
        output = extractorOutput.track(idGenerator.trackNumber, 1);
    }

    @Override
    public void onTimestamp(int flags, long timeUs) {
        this.timeUs = timeUs;
    }

    @Override
    public void flush() {
        // ADTS frames carry their own length, so a packet end needs no action.
    }

    @Override
    public void reset() {
        state = 0;
        bytesRead = 0;
    }

    @Override
    public void consume(ParsableByteArray data) {
        byte[] header = headerBits.data;
        while (data.bytesLeft() > 0) {
            if (state == 0) {
                findSync(data);
            } else if (state == 1) {
                int count = Math.min(data.bytesLeft(), headerSize - bytesRead);
                data.readBytes(header, bytesRead, count);
                bytesRead += count;
                if (bytesRead == headerSize) {
                    parseHeader();
                }
            } else if (state == 2) {
                int count = Math.min(data.bytesLeft(), sampleSize - bytesRead);
                output.sampleData(data, count, 0);
                bytesRead += count;
                if (bytesRead == sampleSize) {
                    output.sampleMetadata(timeUs, 1, sampleSize, 0, null);
                    timeUs += sampleDurationUs;
                    state = 0;
                    bytesRead = 0;
                }
            } else {
                int count = Math.min(data.bytesLeft(), skipBytes);
                data.skipBytes(count);
                skipBytes -= count;
                if (skipBytes == 0) {
                    state = 0;
                }
            }
        }
    }

    /** Looks for 0xFFF followed by layer 0, or an "ID3" tag; bytesRead counts matched bytes. */
    private void findSync(ParsableByteArray data) {
        byte[] header = headerBits.data;
        while (data.bytesLeft() > 0) {
            int b = data.readUnsignedByte();
            if (bytesRead == 1 && header[0] == (byte) 0xFF && (b & 0xF6) == 0xF0) {
                header[1] = (byte) b;
                // Bit 0 set means no CRC, so the header is 7 bytes instead of 9.
                headerSize = (b & 1) == 0 ? 9 : 7;
                bytesRead = 2;
                state = 1;
                return;
            }
            if ((bytesRead == 1 && header[0] == 'I' && b == 'D') || (bytesRead == 2 && header[1] == 'D' && b == '3')) {
                header[bytesRead++] = (byte) b;
                if (bytesRead == 3) {
                    headerSize = 10;
                    state = 1;
                    return;
                }
                continue;
            }
            header[0] = (byte) b;
            bytesRead = 1;
        }
    }

    private void parseHeader() {
        byte[] header = headerBits.data;
        if (header[0] == 'I') {
            // ID3: a synchsafe size follows the 10-byte header.
            skipBytes = ((header[6] & 0x7F) << 21) | ((header[7] & 0x7F) << 14) | ((header[8] & 0x7F) << 7) | (header[9] & 0x7F);
            state = skipBytes == 0 ? 0 : 3;
            bytesRead = 0;
            return;
        }
        BitReader bits = headerBits;
        bits.setPosition(16);
        int audioObjectType = bits.readBits(2) + 1;
        int rateIndex = bits.readBits(4);
        bits.skipBits(1);
        int channelConfig = bits.readBits(3);
        bits.skipBits(4);
        int frameLength = bits.readBits(13);
        if (rateIndex >= SAMPLE_RATES.length || frameLength < headerSize) {
            // Not a real header: resume the search after this sync word.
            state = 0;
            bytesRead = 0;
            return;
        }
        if (!hasFormat) {
            int sampleRate = SAMPLE_RATES[rateIndex];
            FormatBuilder builder = new FormatBuilder();
            builder.id = formatId;
            builder.containerMimeType = containerMimeType;
            builder.sampleMimeType = "audio/mp4a-latm";
            builder.codecs = "mp4a.40." + audioObjectType;
            builder.channelCount = channelConfig;
            builder.sampleRate = sampleRate;
            builder.language = language;
            // AudioSpecificConfig: object type (5 bits), rate index (4), channel configuration (4).
            builder.initializationData = java.util.Collections.singletonList(new byte[] {
                    (byte) ((audioObjectType << 3) | (rateIndex >> 1)), (byte) (((rateIndex & 1) << 7) | (channelConfig << 3))});
            output.format(new Format(builder));
            sampleDurationUs = 1024L * 1000000L / sampleRate;
            hasFormat = true;
        }
        sampleSize = frameLength - headerSize;
        bytesRead = 0;
        state = sampleSize == 0 ? 0 : 2;
    }
}
