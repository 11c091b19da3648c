/*
 * Parsing runs in two stages, chosen by whether offsets is set. Early read calls walk the
 * top-level boxes, asking the caller to seek past anything but moov, then parse moov down through
 * trak, mdia, minf and stbl into three parallel per-sample arrays: file offset, size and time.
 * Later calls emit one sample each, in index order. parseTrak must set format before
 * buildSampleTable, which copies it to add the largest sample size. seek only moves sampleIndex;
 * the next read sees the position mismatch and asks for a seek.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Reads the first audio track of an unfragmented MP4 (ISO base media) file: AAC, or MP3 in MP4.
 * The moov box gives the sample table; samples are then read in file order from the mdat box.
 * The input is seen through its short names (ExtractorInputBase): b readFully(allowEnd), r skipFully, n length.
 */
public final class ContainerExtractor implements MediaExtractor, SeekMap {
    /**
     * Box type codes, compared with the 32-bit type field read right after each box's size.
     */
    static final int FTYP = 0x66747970;
    static final int MOOV = 0x6d6f6f76;
    static final int TRAK = 0x7472616b;
    static final int MDIA = 0x6d646961;
    static final int MINF = 0x6d696e66;
    static final int STBL = 0x7374626c;
    static final int MDHD = 0x6d646864;
    static final int HDLR = 0x68646c72;
    static final int STSD = 0x73747364;
    static final int STTS = 0x73747473;
    static final int STSC = 0x73747363;
    static final int STSZ = 0x7374737a;
    static final int STCO = 0x7374636f;
    static final int CO64 = 0x636f3634;
    static final int MP4A = 0x6d703461;
    static final int ESDS = 0x65736473;
    static final int SOUN = 0x736f756e;

    /** How subtitles would be parsed; audio needs none. */
    public final PrecisionFloat subtitleParsers;
    public final int flags;
    /**
     * Holds one box header: 8 bytes, or 16 when a 64-bit size follows.
     */
    public final ParsableByteArray header = new ParsableByteArray(16);
    public ExtractorOutputBase output;
    public TrackOutput track;
    public Format format;
    /**
     * offsets, sizes and timesUs are indexed by sample; offsets stays null until moov is parsed,
     * and read uses that to pick its stage.
     */
    public long[] offsets;
    public int[] sizes;
    public long[] timesUs;
    public long durationUs = -9223372036854775807L;
    /**
     * The next sample read will emit; seek resets it.
     */
    public int sampleIndex;
    /**
     * Grown when a sample is larger, never shrunk, and reused for every sample.
     */
    public byte[] sampleBuffer = new byte[0];

    public ContainerExtractor(PrecisionFloat subtitleParsers, int flags) {
        this.subtitleParsers = subtitleParsers;
        this.flags = flags;
    }

    public boolean sniff(ExtractorInputBase input) {
        return UiHelpers.parseMp4Boxes(input, false) == null;
    }

    public void init(ExtractorOutputBase output) {
        this.output = output;
    }

    /**
     * Returns 1 after setting position to ask the caller to seek, 0 after reading a box or a
     * sample, and -1 once every sample has been emitted.
     */
    public int read(ExtractorInputBase input, PositionHolder position) throws MediaParseException {
        if (offsets == null) {
            return readBoxes(input, position);
        }
        if (sampleIndex >= offsets.length) {
            return -1;
        }
        long target = offsets[sampleIndex];
        long current = input.getPosition();
        if (target != current) {
            // Backward moves and gaps over 262144 bytes go through a seek; smaller forward gaps,
            // such as 100 bytes between chunks, are skipped in the input.
            if (target < current || target - current > 262144) {
                position.position = target;
                return 1;
            }
            input.r((int) (target - current));
        }
        int size = sizes[sampleIndex];
        if (sampleBuffer.length < size) {
            sampleBuffer = new byte[size];
        }
        input.readFully(sampleBuffer, 0, size);
        ParsableByteArray sample = new ParsableByteArray(sampleBuffer);
        track.sampleData(sample, size, 0);
        track.sampleMetadata(timesUs[sampleIndex], 1, size, 0, null);
        sampleIndex++;
        return 0;
    }

    /** Walks the top-level boxes until moov is read; mdat and others are stepped over. */
    private int readBoxes(ExtractorInputBase input, PositionHolder position) throws MediaParseException {
        // With allowEnd true, a clean end of input returns false, so running out of boxes before
        // moov is an error.
        if (!input.b(header.data, 0, 8, true)) {
            throw new MediaParseException("No moov box", null);
        }
        header.setPosition(0);
        long size = header.readUnsignedInt();
        int type = header.readInt();
        int headerSize = 8;
        // Size 1 marks a 64-bit size in the next 8 bytes; size 0 means the box runs to the end of
        // input, or is unbounded when the length is unknown.
        if (size == 1) {
            input.readFully(header.data, 8, 8);
            size = header.readUnsignedLong();
            headerSize = 16;
        } else if (size == 0) {
            size = input.n() == -1 ? Long.MAX_VALUE : input.n() - input.getPosition() + 8;
        }
        if (type != MOOV) {
            // The box's end in the file: for a 100-byte box at 0 with an 8-byte header, position
            // is 8 and end is 100.
            long end = input.getPosition() - headerSize + size;
            position.position = end;
            return 1;
        }
        // The whole moov body is held in memory, and its size is cast to int.
        byte[] body = new byte[(int) (size - headerSize)];
        input.readFully(body, 0, body.length);
        parseMoov(new ParsableByteArray(body));
        return 0;
    }

    private void parseMoov(ParsableByteArray moov) throws MediaParseException {
        // Each child is a size then a type; a trak that proves to be audio stops the loop, so
        // later traks are never read.
        while (moov.bytesLeft() >= 8) {
            int start = moov.position;
            int size = moov.readInt();
            int type = moov.readInt();
            if (type == TRAK && parseTrak(slice(moov, start + 8, start + size))) {
                break;
            }
            moov.setPosition(start + size);
        }
        if (offsets == null) {
            throw new MediaParseException("No audio track", null);
        }
        // The output's track is created and given the format only after a track is found; the
        // short-named output calls follow in this order.
        track = (TrackOutput) output.l(0, 1);
        track.format(format);
        output.d();
        output.p(this);
    }

    /** Reads a track if it is audio; returns whether it was. */
    private boolean parseTrak(ParsableByteArray trak) throws MediaParseException {
        ParsableByteArray mdia = child(trak, MDIA);
        ParsableByteArray hdlr = mdia == null ? null : child(mdia, HDLR);
        if (hdlr == null) {
            return false;
        }
        // Skips version/flags and the predefined field to reach the handler type.
        hdlr.skipBytes(8);
        if (hdlr.readInt() != SOUN) {
            return false;
        }
        ParsableByteArray mdhd = child(mdia, MDHD);
        int version = mdhd.readUnsignedByte();
        // Version 1 has 3 flag bytes plus 8-byte creation and modification times (19 bytes);
        // version 0 has 4-byte times (11 bytes).
        mdhd.skipBytes(version == 1 ? 19 : 11);
        long timescale = mdhd.readUnsignedInt();
        long duration = version == 1 ? mdhd.readUnsignedLong() : mdhd.readUnsignedInt();
        // For example, timescale 44100 and duration 441000 give 10000000 us.
        durationUs = duration * 1000000L / timescale;
        ParsableByteArray minf = child(mdia, MINF);
        ParsableByteArray stbl = minf == null ? null : child(minf, STBL);
        if (stbl == null) {
            return false;
        }
        // format is set here first because buildSampleTable copies it to add maxInputSize.
        format = parseStsd(child(stbl, STSD));
        buildSampleTable(stbl, timescale);
        return true;
    }

    private Format parseStsd(ParsableByteArray stsd) throws MediaParseException {
        // Skips version/flags and the entry count; only the first sample entry is read.
        stsd.skipBytes(8);
        int entryStart = stsd.position;
        int entrySize = stsd.readInt();
        if (stsd.readInt() != MP4A) {
            throw new MediaParseException("Unsupported audio sample entry", null);
        }
        // Sample entry: reserved (6), data reference (2), version etc. (8), channels, sample size,
        // compression id and packet size (2 each), then the sample rate as 16.16.
        stsd.skipBytes(16);
        int channels = stsd.readUnsignedShort();
        stsd.skipBytes(6);
        // For 44100 stored as 16.16, the raw int is 44100 << 16, and the shift gives 44100 back.
        int sampleRate = stsd.readInt() >>> 16;
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = "audio/mp4";
        builder.sampleMimeType = "audio/mp4a-latm";
        builder.channelCount = channels;
        builder.sampleRate = sampleRate;
        // esds is looked for only inside this sample entry's remaining bytes.
        ParsableByteArray esds = childIn(stsd, stsd.position, entryStart + entrySize, ESDS);
        if (esds != null) {
            parseEsds(esds, builder);
        }
        return new Format(builder);
    }

    /** The elementary stream descriptor: object type, then the decoder's own configuration. */
    private static void parseEsds(ParsableByteArray esds, FormatBuilder builder) {
        // Skips version/flags; each descriptor is a tag byte followed by a variable-length size.
        esds.skipBytes(4);
        if (esds.readUnsignedByte() != 3) {
            return;
        }
        // Sizes are read only to move past them; the contents are then parsed field by field.
        descriptorSize(esds);
        esds.skipBytes(2);
        // Each set flag adds an optional field to skip: 2 bytes, a length-prefixed string, and 2
        // bytes.
        int esFlags = esds.readUnsignedByte();
        if ((esFlags & 0x80) != 0) {
            esds.skipBytes(2);
        }
        if ((esFlags & 0x40) != 0) {
            esds.skipBytes(esds.readUnsignedByte());
        }
        if ((esFlags & 0x20) != 0) {
            esds.skipBytes(2);
        }
        if (esds.readUnsignedByte() != 4) {
            return;
        }
        descriptorSize(esds);
        int objectType = esds.readUnsignedByte();
        // These object types are marked as MPEG audio and take no decoder config here.
        if (objectType == 0x69 || objectType == 0x6B) {
            builder.sampleMimeType = "audio/mpeg";
            return;
        }
        // Skips stream type, buffer size and both bitrates (1 + 3 + 4 + 4 bytes).
        esds.skipBytes(12);
        if (esds.readUnsignedByte() != 5) {
            return;
        }
        byte[] config = new byte[descriptorSize(esds)];
        esds.readBytes(config, 0, config.length);
        builder.initializationData = Collections.singletonList(config);
        // The top 5 bits of the config's first byte form the codec suffix: 0x12 gives 2, so the
        // result is mp4a.40.2.
        builder.codecs = "mp4a.40." + ((config[0] & 0xFF) >> 3);
    }

    /**
     * Seven bits per byte, with the high bit meaning more bytes follow: 0x81 0x22 gives (1 << 7) |
     * 0x22 = 162.
     */
    private static int descriptorSize(ParsableByteArray data) {
        int size = 0;
        int b;
        do {
            b = data.readUnsignedByte();
            size = (size << 7) | (b & 0x7F);
        } while ((b & 0x80) != 0);
        return size;
    }

    private void buildSampleTable(ParsableByteArray stbl, long timescale) throws MediaParseException {
        ParsableByteArray stsz = child(stbl, STSZ);
        ParsableByteArray stsc = child(stbl, STSC);
        ParsableByteArray stts = child(stbl, STTS);
        ParsableByteArray stco = child(stbl, STCO);
        // Without stco, 64-bit chunk offsets are read from co64.
        boolean co64 = stco == null;
        if (co64) {
            stco = child(stbl, CO64);
        }
        if (stsz == null || stsc == null || stts == null || stco == null) {
            throw new MediaParseException("Incomplete sample table", null);
        }
        stsz.skipBytes(4);
        // A nonzero fixed size means every sample has that size and no per-sample list follows.
        int fixedSize = stsz.readInt();
        int count = stsz.readInt();
        sizes = new int[count];
        int maxSize = 0;
        for (int i = 0; i < count; i++) {
            sizes[i] = fixedSize != 0 ? fixedSize : stsz.readInt();
            maxSize = Math.max(maxSize, sizes[i]);
        }
        FormatBuilder builder = format.buildUpon();
        // maxInputSize becomes the largest sample; sizes 300, 512 and 400 give 512.
        builder.maxInputSize = maxSize;
        format = new Format(builder);

        stco.skipBytes(4);
        int chunkCount = stco.readInt();
        stsc.skipBytes(4);
        int stscEntries = stsc.readInt();
        // stsc runs are (first chunk, samples per chunk, description index); chunks count from 1,
        // and a run lasts until the next run's first chunk.
        int nextFirstChunk = stscEntries > 0 ? stsc.readInt() : Integer.MAX_VALUE;
        int samplesPerChunk = 0;
        int stscLeft = stscEntries;
        offsets = new long[count];
        int sample = 0;
        for (int chunk = 1; chunk <= chunkCount && sample < count; chunk++) {
            if (chunk == nextFirstChunk) {
                samplesPerChunk = stsc.readInt();
                stsc.skipBytes(4);
                stscLeft--;
                nextFirstChunk = stscLeft > 0 ? stsc.readInt() : Integer.MAX_VALUE;
            }
            long offset = co64 ? stco.readUnsignedLong() : stco.readUnsignedInt();
            // Samples in a chunk lie back to back: a chunk at 1000 with sizes 10 and 20 gives
            // offsets 1000 and 1010.
            for (int i = 0; i < samplesPerChunk && sample < count; i++) {
                offsets[sample] = offset;
                offset += sizes[sample++];
            }
        }

        stts.skipBytes(4);
        int sttsEntries = stts.readInt();
        timesUs = new long[count];
        long time = 0;
        sample = 0;
        // stts holds runs of (sample count, delta) in timescale units: a delta of 1024 at 44100
        // puts sample 1 at 23219 us and sample 2 at 46439 us.
        for (int e = 0; e < sttsEntries; e++) {
            int samples = stts.readInt();
            long delta = stts.readUnsignedInt();
            for (int i = 0; i < samples && sample < count; i++) {
                timesUs[sample++] = time * 1000000L / timescale;
                time += delta;
            }
        }
    }

    private static ParsableByteArray child(ParsableByteArray parent, int type) {
        return childIn(parent, parent.position, parent.limit, type);
    }

    /** The body of the first box of type in parent[from, to), positioned at its start. */
    private static ParsableByteArray childIn(ParsableByteArray parent, int from, int to, int type) {
        ParsableByteArray boxes = slice(parent, from, to);
        while (boxes.bytesLeft() >= 8) {
            int start = boxes.position;
            int size = boxes.readInt();
            // A size under 8 ends the search, as does running out of header bytes.
            if (size < 8) {
                return null;
            }
            if (boxes.readInt() == type) {
                return slice(parent, start + 8, start + size);
            }
            boxes.setPosition(start + size);
        }
        return null;
    }

    private static ParsableByteArray slice(ParsableByteArray data, int from, int to) {
        // Shares the array, so no bytes are copied; the limit never passes the parent's.
        ParsableByteArray slice = new ParsableByteArray(data.data);
        slice.setPosition(from);
        slice.setLimit(Math.min(to, data.limit));
        return slice;
    }

    /** The sample at or before timeUs. */
    private int sampleAt(long timeUs) {
        int index = java.util.Arrays.binarySearch(timesUs, timeUs);
        // A miss gives -(insertion point) - 1, so -index - 2 is the sample before it: with times
        // 0, 100 and 200, a search for 150 gives -3, then 1. Times before the first sample clamp
        // to 0.
        return index >= 0 ? index : Math.max(0, -index - 2);
    }

    // MediaExtractor.

    @Override
    public boolean advance(ExtractorInput input) {
        return sniff(input);
    }

    @Override
    public void setOutput(ExtractorOutput output) {
        init(output);
    }

    @Override
    public int readSample(ExtractorInput input, PositionHolder position) throws MediaParseException {
        return read(input, position);
    }

    @Override
    public void seek(long position, long timeUs) {
        // Before moov is parsed there is no table, so seeks are ignored; the byte position is
        // never used.
        if (offsets == null) {
            return;
        }
        sampleIndex = sampleAt(timeUs);
    }

    @Override
    public void release() {
        // Clearing offsets sends a later read back to the box-parsing stage.
        offsets = null;
    }

    // SeekMap.

    @Override
    public boolean isSeekable() {
        return true;
    }

    @Override
    public long getDurationUs() {
        return durationUs;
    }

    @Override
    public SeekPoints seekPoints(long timeUs) {
        // Both seek points are the same sample at or before timeUs; an empty table answers with
        // START.
        if (timesUs.length == 0) {
            return new SeekPoints(SeekPoint.START, SeekPoint.START);
        }
        int index = sampleAt(timeUs);
        SeekPoint point = new SeekPoint(timesUs[index], offsets[index]);
        return new SeekPoints(point, point);
    }
}
