/*
 * Detects and reads AAC audio in ADTS frames that may follow ID3 tags. advance peeks past any ID3
 * headers, then needs four sync words in a row with over 188 bytes of frames between them,
 * searching at most 8192 bytes past the tags. setOutput must run before readSample, which feeds
 * 2048-byte chunks to the shared reader; seek resets that reader and its start time.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

/**
 * Extractor for AAC audio in ADTS frames, optionally preceded by ID3 tags.
 */
public final class AdtsExtractor implements MediaExtractor {
    public final ElementaryStreamReader reader;
    public final ParsableByteArray buffer;
    public ExtractorOutput extractorOutput;
    public boolean timestampsInitialized;
    public boolean outputInitialized;
    public long startTimeUs;
    /**
     * -1 means unset; the first advance call that reaches non-ID3 data stores the total size of
     * the leading tags here.
     */
    public long firstFramePosition = -1L;
    public final ParsableByteArray idScratch;
    public final BitReader adtsScratch;

    public AdtsExtractor() {
        this.reader = new ElementaryStreamReader(true, null, 0, "audio/mp4a-latm");
        this.buffer = new ParsableByteArray(2048);
        this.idScratch = new ParsableByteArray(10);
        // The bit reader wraps the same array as idScratch, so bytes peeked into idScratch.data
        // are what it reads.
        this.adtsScratch = new BitReader(this.idScratch.data.length, this.idScratch.data);
    }

    @Override
    public final boolean advance(ExtractorInput input) {
        int headerSize = 0;

        while (true) {
            ParsableByteArray scratch = this.idScratch;
            input.peekFully(scratch.data, 0, 10);
            scratch.setPosition(0);
            // 4801587 is the "ID3" tag marker
            if (scratch.readUnsignedInt24() != 4801587) {
                input.resetPeekBuffer();
                // Rewind the peek and skip all tags at once, so the frame search starts on the
                // first byte after them.
                input.advancePeekPosition(headerSize);
                if (this.firstFramePosition == -1L) {
                    this.firstFramePosition = headerSize;
                }
                int validFramesCount = 0;
                int matchedFrameBytes = 0;
                int position = headerSize;

                do {
                    // The input must be a DefaultExtractorInput or this cast fails.
                    DefaultExtractorInput defaultInput = (DefaultExtractorInput) input;
                    defaultInput.peekFully(scratch.data, 0, 2, false);
                    scratch.setPosition(0);
                    // ADTS sync word
                    if ((scratch.readUnsignedShort() & 0xfff6) == 65520) {
                        // The count is checked before this frame's size is added, so success needs
                        // a fourth sync word after three frames totalling over 188 bytes, e.g.
                        // three 100-byte frames give 300.
                        if (++validFramesCount >= 4 && matchedFrameBytes > 188) {
                            return true;
                        }

                        defaultInput.peekFully(scratch.data, 0, 4, false);
                        BitReader bits = this.adtsScratch;
                        bits.setPosition(14);
                        // The 13 bits from bit 14 of the four bytes after the sync word give the
                        // frame size, which includes the 6 bytes already peeked; a 200-byte frame
                        // skips 194 more.
                        int frameSize = bits.readBits(13);
                        if (frameSize > 6) {
                            defaultInput.advancePeekPosition(frameSize - 6, false);
                            matchedFrameBytes += frameSize;
                            continue;
                        }
                        // A size of 6 or less is handled like a missing sync word: the peek
                        // restarts one byte later and the counters clear.
                        position++;
                        defaultInput.peekOffset = 0;
                        defaultInput.advancePeekPosition(position, false);
                    } else {
                        position++;
                        defaultInput.peekOffset = 0;
                        defaultInput.advancePeekPosition(position, false);
                    }
                    validFramesCount = 0;
                    matchedFrameBytes = 0;
                } while (position - headerSize < 8192);
                return false;
            }

            scratch.skipBytes(3);
            int length = scratch.readSynchsafeInt();
            // The 10-byte header is added to the body size, so a 1000-byte body grows headerSize
            // by 1010.
            headerSize += length + 10;
            // Skipping the body makes the next pass peek the 10 bytes right after this tag.
            input.advancePeekPosition(length);
        }
    }

    @Override
    public final void seek(long position, long nextSeekPtMs) {
        this.timestampsInitialized = false;
        this.reader.reset();
        // Clearing timestampsInitialized makes the next readSample hand this start time to the
        // reader.
        this.startTimeUs = nextSeekPtMs;
    }

    @Override
    public final void release() {
    }

    @Override
    public final int readSample(ExtractorInput input, PositionHolder output) throws ParserException, UnsupportedFormatException, ReadException, InvalidInputException, SampleException, BufferException {
        input.getLength();
        int bytesRead = input.read(this.buffer.data, 0, 2048);
        boolean reachedEof = false;
        if (bytesRead == -1) {
            reachedEof = true;
        }

        if (!this.outputInitialized) {
            // The seek map is sent once, before the end check, so even an empty stream reports
            // one.
            this.extractorOutput.seekMap(new UnseekableSeekMap(-9223372036854775807L));
            this.outputInitialized = true;
        }

        if (reachedEof) {
            return -1;
        } else {
            this.buffer.setPosition(0);
            this.buffer.setLimit(bytesRead);
            if (!this.timestampsInitialized) {
                this.reader.timeUs = this.startTimeUs;
                this.timestampsInitialized = true;
            }

            this.reader.consume(this.buffer);
            return 0;
        }
    }

    @Override
    public final void setOutput(ExtractorOutput output) {
        this.extractorOutput = output;
        TrackIdGenerator idGenerator = new TrackIdGenerator(0, 1);
        this.reader.createTracks(output, idGenerator);
        output.endTracks();
    }
}
