/*
 * Parses an HEVC ("video/hevc") stream carried in MPEG-TS payloads. consume forwards every payload
 * byte to the track output, splits the bytes at start codes, and for each one calls endNalUnit for
 * the previous NAL unit and then startNalUnit for the new one. Buffers for types 32, 33 and 34
 * collect VPS, SPS and PPS until all three are complete, and then the Format is built once. SEI
 * NAL units of types 39 and 40 go to the timestamp adjuster's queue. NalScanState tracks sample
 * boundaries and keyframes. createTracks must run before consume or flush, and onTimestamp sets
 * the time used for NAL units that follow.
 */
package unnamed;

import java.util.Collections;

public final class Mpeg2TsReader implements TsPayloadReader {
    public final TimestampAdjuster context;
    public boolean hasOutputFormat;
    public NalScanState nalScanState;
    public TrackOutput output;
    public final NalBuffer pps;
    public final NalBuffer prefixSei;
    public final NalBuffer sps;
    /**
     * Sentinel for "no timestamp yet"; reset restores it.
     */
    public long sampleTimeUs = -9223372036854775807L;
    public String trackId;
    public final NalBuffer vps;
    /**
     * Three flags passed to NalUtil.findNalUnit on every search and cleared on reset.
     */
    public final boolean[] seenPrefix = new boolean[3];
    public final ParsableByteArray scratch = new ParsableByteArray();
    public final NalBuffer suffixSei;
    /**
     * Running count of payload bytes given to the output, used to turn in-chunk offsets into
     * absolute positions.
     */
    public long totalBytes;

    public Mpeg2TsReader(TimestampAdjuster timestampAdjuster) {
        this.context = timestampAdjuster;
        NalBuffer nalBuffer = new NalBuffer(32);
        this.vps = nalBuffer;
        NalBuffer nalBuffer2 = new NalBuffer(33);
        this.sps = nalBuffer2;
        NalBuffer nalBuffer3 = new NalBuffer(34);
        this.pps = nalBuffer3;
        this.prefixSei = new NalBuffer(39);
        this.suffixSei = new NalBuffer(40);
    }

    public final void consumeData(byte[] data, int i, int i2) {
        NalScanState nalScanState = this.nalScanState;
        // In HEVC, the top bit of the first slice-header byte after the 2-byte NAL header is
        // first_slice_segment_in_pic_flag. That byte sits at i + 2 − bytesRead: bytesRead 0 gives
        // i + 2, and after a 1-byte earlier chunk (bytesRead 1) and a new chunk at 0 it is index
        // 1. If it is not in this chunk yet, bytesRead grows by the chunk length.
        if (nalScanState.lookingForFirstSlice) {
            int i3 = nalScanState.bytesRead;
            int i4 = (i + 2) - i3;
            if (i4 < i2) {
                nalScanState.firstSlice = (data[i4] & 128) != 0;
                nalScanState.lookingForFirstSlice = false;
            } else {
                nalScanState.bytesRead = (i2 - i) + i3;
            }
        }
        // Parameter-set buffers are fed only until the format has been built.
        if (!this.hasOutputFormat) {
            this.vps.append(data, i, i2);
            this.sps.append(data, i, i2);
            this.pps.append(data, i, i2);
        }
        this.prefixSei.append(data, i, i2);
        this.suffixSei.append(data, i, i2);
    }

    public final void endNalUnit(int i, int i2, long j, long j2) {
        ScratchBuffer scratchBuffer = this.context.queue;
        NalScanState nalScanState = this.nalScanState;
        boolean hadFormat = this.hasOutputFormat;
        boolean readingPrefix = nalScanState.readingPrefix;
        // Called before startNalUnit, so these flags describe the NAL unit being closed; a first
        // slice after a prefix run stays in the sample the prefix began and sets its keyframe
        // state.
        if (readingPrefix && nalScanState.firstSlice) {
            nalScanState.sampleIsKeyframe = nalScanState.keyframeData;
            nalScanState.readingPrefix = false;
        } else if (nalScanState.firstPrefixNal || nalScanState.firstSlice) {
            if (hadFormat && nalScanState.readingSample) {
                nalScanState.outputSample(i + ((int) (j - nalScanState.nalPosition)));
            }
            nalScanState.samplePosition = nalScanState.nalPosition;
            nalScanState.sampleTimeUs = nalScanState.nalTimeUs;
            nalScanState.sampleIsKeyframe = nalScanState.keyframeData;
            nalScanState.readingSample = true;
        }
        if (!this.hasOutputFormat) {
            NalBuffer nalBuffer = this.vps;
            // The argument is the count of bytes already appended that belong to the next start
            // code, which is nonzero only when that code began in an earlier chunk.
            nalBuffer.finish(i2);
            NalBuffer nalBuffer2 = this.sps;
            nalBuffer2.finish(i2);
            NalBuffer nalBuffer3 = this.pps;
            nalBuffer3.finish(i2);
            // The initialization data is VPS, SPS and PPS back to back: sizes 24, 40 and 8 give a
            // 72-byte array.
            if (nalBuffer.completed && nalBuffer2.completed && nalBuffer3.completed) {
                String id = this.trackId;
                int i3 = nalBuffer.size;
                byte[] initData = new byte[nalBuffer2.size + i3 + nalBuffer3.size];
                System.arraycopy(nalBuffer.buffer, 0, initData, 0, i3);
                System.arraycopy(nalBuffer2.buffer, 0, initData, nalBuffer.size, nalBuffer2.size);
                System.arraycopy(nalBuffer3.buffer, 0, initData, nalBuffer.size + nalBuffer2.size, nalBuffer3.size);
                // The SPS is parsed from offset 3 of its buffer for dimensions, color, bit depths,
                // reorder count and profile.
                HevcConfigRecord spsData = NalUtil.parseSps(nalBuffer2.buffer, 3, nalBuffer2.size, null);
                HevcProfile hevcProfile = spsData.profile;
                String codecs = hevcProfile != null ? CodecStrings.buildHevcCodecString(hevcProfile.space, hevcProfile.tier, hevcProfile.profileIdc, hevcProfile.compatibility, hevcProfile.constraints, hevcProfile.level) : null;
                FormatBuilder formatBuilder = new FormatBuilder();
                formatBuilder.id = id;
                formatBuilder.containerMimeType = MimeTypes.normalize("video/mp2t");
                formatBuilder.sampleMimeType = MimeTypes.normalize("video/hevc");
                formatBuilder.codecs = codecs;
                formatBuilder.width = spsData.width;
                formatBuilder.height = spsData.height;
                formatBuilder.decodedWidth = spsData.decodedWidth;
                formatBuilder.decodedHeight = spsData.decodedHeight;
                // Bit depths are stored minus 8 and sub-layer counts minus 1, hence the additions.
                formatBuilder.colorInfo = new ColorInfo(spsData.colorSpace, spsData.colorRange, spsData.colorTransfer, null, spsData.lumaBitDepthMinus8 + 8, spsData.chromaBitDepthMinus8 + 8);
                formatBuilder.maxReorderSamples = spsData.maxReorderSamples;
                formatBuilder.bufferSize = spsData.bufferSize;
                formatBuilder.maxSubLayers = spsData.maxSubLayersMinus1 + 1;
                formatBuilder.initializationData = Collections.singletonList(initData);
                Format format = new Format(formatBuilder);
                this.output.setFormat(format);
                int reorderSamples = format.maxReorderSamples;
                // The queue's maximum size comes from the reorder count, so a format without one
                // (-1) fails this check.
                Preconditions.checkState(reorderSamples != -1);
                scratchBuffer.setMaxSize(reorderSamples);
                this.hasOutputFormat = true;
            }
        }
        NalBuffer nalBuffer4 = this.prefixSei;
        boolean prefixDone = nalBuffer4.finish(i2);
        ParsableByteArray seiData = this.scratch;
        if (prefixDone) {
            byte[] nalData = nalBuffer4.buffer;
            // unescape returns the length after removing emulation-prevention bytes; the first 5
            // bytes are skipped before the SEI goes to the queue at time j2.
            seiData.reset(NalUtil.unescape(nalBuffer4.size, nalData), nalBuffer4.buffer);
            seiData.skipBytes(5);
            scratchBuffer.consume(j2, seiData);
        }
        NalBuffer nalBuffer5 = this.suffixSei;
        // Suffix SEI is handled exactly like prefix SEI and reuses the same scratch array.
        if (nalBuffer5.finish(i2)) {
            byte[] nalData = nalBuffer5.buffer;
            seiData.reset(NalUtil.unescape(nalBuffer5.size, nalData), nalBuffer5.buffer);
            seiData.skipBytes(5);
            scratchBuffer.consume(j2, seiData);
        }
    }

    public final void startNalUnit(int i, int i2, long j, long j2) {
        NalScanState nalScanState = this.nalScanState;
        boolean z = this.hasOutputFormat;
        nalScanState.firstSlice = false;
        nalScanState.firstPrefixNal = false;
        nalScanState.nalTimeUs = j2;
        nalScanState.bytesRead = 0;
        nalScanState.nalPosition = j;
        // In HEVC, types of 32 and above other than 40 (suffix SEI) end a running sample unless a
        // prefix run is in progress.
        if (i2 >= 32 && i2 != 40) {
            if (nalScanState.readingSample && !nalScanState.readingPrefix) {
                if (z) {
                    nalScanState.outputSample(i);
                }
                nalScanState.readingSample = false;
            }
            // Types 32 to 35 and 39 are VPS, SPS, PPS, access unit delimiter and prefix SEI;
            // firstPrefixNal is true only for the first one in a run.
            if ((32 <= i2 && i2 <= 35) || i2 == 39) {
                nalScanState.firstPrefixNal = !nalScanState.readingPrefix;
                nalScanState.readingPrefix = true;
            }
        }
        // Types 16 to 21 are the HEVC IRAP slice types, so they mark keyframes; slice types 0 to 9
        // also look for the first-slice flag.
        boolean z2 = i2 >= 16 && i2 <= 21;
        nalScanState.keyframeData = z2;
        nalScanState.lookingForFirstSlice = z2 || i2 <= 9;
        if (!this.hasOutputFormat) {
            this.vps.start(i2);
            this.sps.start(i2);
            this.pps.start(i2);
        }
        this.prefixSei.start(i2);
        this.suffixSei.start(i2);
    }

    @Override
    public final void consume(ParsableByteArray parsableByteArray) {
        // getClass throws NullPointerException if createTracks has not set the output.
        this.output.getClass();
        String str = Util.DEVICE_INFO;
        while (parsableByteArray.bytesLeft() > 0) {
            int i = parsableByteArray.position;
            int i2 = parsableByteArray.limit;
            byte[] data = parsableByteArray.data;
            // The whole remaining payload is sent to the output and counted before scanning, so
            // positions below are measured back from totalBytes.
            this.totalBytes += parsableByteArray.bytesLeft();
            this.output.sampleData(parsableByteArray.bytesLeft(), parsableByteArray);
            int nalStart;
            int prefixLength;
            // Split the payload at each start code.
            for (; i < i2; i = nalStart + prefixLength) {
                nalStart = NalUtil.findNalUnit(data, i, i2, this.seenPrefix);
                if (nalStart == i2) {
                    consumeData(data, i, i2);
                    return;
                }
                // The NAL type is bits 1 to 6 of the first header byte: 0x40 gives (64 & 126) >> 1
                // = 32, a VPS.
                int nalType = (data[nalStart + 3] & 126) >> 1;
                // A zero before 00 00 01 makes a 4-byte start code; nalStart moves back so that
                // zero is not appended to the previous NAL unit.
                if (nalStart > i && data[nalStart - 1] == 0) {
                    nalStart--;
                    prefixLength = 4;
                } else {
                    prefixLength = 3;
                }
                int i4 = nalStart - i;
                if (i4 > 0) {
                    consumeData(data, i, nalStart);
                }
                int i5 = i2 - nalStart;
                // Absolute start of the new NAL unit: with totalBytes 1000, limit 200 and nalStart
                // 150 it is 950.
                long j = this.totalBytes - i5;
                endNalUnit(i5, i4 < 0 ? -i4 : 0, j, this.sampleTimeUs);
                startNalUnit(i5, nalType, j, this.sampleTimeUs);
            }
        }
    }

    @Override
    public final void createTracks(ExtractorOutput extractorOutput, TrackIdGenerator trackIdGenerator) {
        trackIdGenerator.generate();
        trackIdGenerator.checkInitialized();
        this.trackId = trackIdGenerator.idString;
        trackIdGenerator.checkInitialized();
        // The track is opened with type 2, and NalScanState writes samples to that output.
        this.output = extractorOutput.track(trackIdGenerator.trackNumber, 2);
        this.nalScanState = new NalScanState(this.output);
        this.context.createTracks(extractorOutput, trackIdGenerator);
    }

    @Override
    public final void flush() {
        this.output.getClass();
        String str = Util.DEVICE_INFO;
        this.context.queue.flushTo(0);
        // Closing the current NAL unit and starting unspecified type 48 ends any running sample:
        // 48 is at least 32 and is not 40, so the sample is output when a format exists, and it is
        // not a prefix type.
        endNalUnit(0, 0, this.totalBytes, this.sampleTimeUs);
        startNalUnit(0, 48, this.totalBytes, this.sampleTimeUs);
    }

    @Override
    public final void onTimestamp(int i, long j) {
        this.sampleTimeUs = j;
    }

    @Override
    public final void reset() {
        this.totalBytes = 0L;
        this.sampleTimeUs = -9223372036854775807L;
        NalUtil.clearPrefixFlags(this.seenPrefix);
        this.vps.reset();
        this.sps.reset();
        this.pps.reset();
        this.prefixSei.reset();
        this.suffixSei.reset();
        this.context.queue.flushTo(0);
        NalScanState nalScanState = this.nalScanState;
        // nalScanState is null until createTracks runs.
        if (nalScanState != null) {
            nalScanState.lookingForFirstSlice = false;
            nalScanState.firstSlice = false;
            nalScanState.firstPrefixNal = false;
            nalScanState.readingSample = false;
            nalScanState.readingPrefix = false;
        }
    }
}
