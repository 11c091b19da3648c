/*
 * Walks the top-level boxes of a HEIF-family file until it finds the box whose type matches the
 * constant checked in read, then hands that box's payload to a ContainerExtractor. read is a state
 * machine on state: 0 reads a box header, 1 skips an unwanted box, 2 announces an image/heic track
 * and sniffs the payload, 3 delegates to the sub-extractor with positions shifted by payloadStart,
 * and 4 means finished. init must come before read, since read reports to coordinator. A seek to 0
 * restarts the walk, and other seeks only reach the sub-extractor.
 */
package unnamed;

import java.util.Objects;

public final class HeicExtractor implements Extractor {

    /**
     * Sixteen bytes hold the 8-byte header plus room for an 8-byte extended size.
     */
    public final ParsableByteArray scratch;
    public ExtractorOutput coordinator;

    public ExtractorInput input;
    public ContainerExtractor subExtractor;
    public OffsetExtractorInput imageReader;
    public byte state;
    public int boxType;
    public long boxSize;
    public int headerSize;
    /**
     * Stays -1 until the matching box is found.
     */
    public long payloadStart = -1;

    /*
     * boxSize - How big the current box is
     * headerSize - How many bytes we've read so far from the current box
     * payloadStart - Where the image data starts in the file
     * boxType - What kind of box this is
     * state - What we are doing right now (reading headers, parsing image, etc.)
     * input - The input we're reading from
     * subExtractor - The extractor that parses the image data
     * imageReader - Reader that lets subExtractor read from the image data start
     */

    public HeicExtractor() {
        this.scratch = new ParsableByteArray(16);
        this.state = 0;
    }

    @Override
    public void release() {
        if (this.subExtractor != null) {
            this.subExtractor = null;
        }
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        return HeifSniffer.sniff(input, true);
    }

    @Override
    public void init(ExtractorOutput output) {
        this.coordinator = output;
    }

    @Override
    public void seek(long position, long timeUs) {
        // Position 0 restarts the box walk and drops the sub-extractor; a nonzero position is
        // forwarded only while delegating in state 3 and is otherwise ignored.
        if (position == 0L) {
            state = 0;
            headerSize = 0;
            payloadStart = -1L;
            if (subExtractor != null) {
                subExtractor = null;
            }
        } else if (state == 3) {
            subExtractor.seek(position, timeUs);
        }
    }

    @Override
    public int read(ExtractorInput input, PositionHolder positionHolder) throws MediaParseException {
        // States 0, 1 and 2 break out of the switch to loop again; only the delegate read, the end
        // state, the failure paths and the default branch return.
        while (true) {
            switch (state) {
                case 0: {
                    // headerSize 0 means no header bytes of the current box have been taken yet; a
                    // nonzero value lets state 0 carry on without rereading the first 8 bytes.
                    if (headerSize == 0) {
                        // A false result here, where the read may hit end of input, ends parsing:
                        // tracks are closed, an unseekable map is reported and state 4 makes later
                        // calls return -1.
                        if (!input.tryReadFully(scratch.data, 0, 8, true)) {
                            coordinator.endTracks();
                            coordinator.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                            state = 4;
                            return -1;
                        }
                        headerSize = 8;
                        scratch.setPosition(0);
                        boxSize = scratch.readUnsignedInt();
                        boxType = scratch.readInt();
                    }
                    // A size of 1 means the real size follows as a 64-bit value
                    if (boxSize == 1) {
                        // After the two 4-byte reads scratch sits at position 8, so the extended
                        // size lands in bytes 8 to 15 and is decoded from there, and headerSize
                        // becomes 16.
                        input.readFully(scratch.data, 8, 8);
                        headerSize += 8;
                        boxSize = scratch.readUnsignedLong();
                    }
                    // A box smaller than its own header cannot be walked, so parsing ends the same
                    // way as at end of input.
                    if (boxSize < headerSize) {
                        coordinator.endTracks();
                        coordinator.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                        state = 4;
                        return -1;
                    }
                    // 'mpvd' box
                    if (boxType == 1836086884) {
                        payloadStart = input.getPosition();
                        // Example: a header starting at offset 100 with 8 header bytes gives
                        // payloadStart 108, a box start of 100 and a payload length of boxSize
                        // minus 8.
                        MetadataItem metadataItem = new MetadataItem(0L,
                                payloadStart - headerSize,
                                -9223372036854775807L,
                                payloadStart,
                                boxSize - headerSize);
                        TrackOutput output = coordinator.track(1024, 4);
                        FormatBuilder formatBuilder = new FormatBuilder();
                        formatBuilder.sampleMimeType = MimeTypes.normalize("image/heic");
                        formatBuilder.metadata = new EntryList(new MetadataEntry[]{metadataItem});
                        output.format(new Format(formatBuilder));
                        state = 2;
                    } else {
                        state = 1;
                    }
                    break;
                }
                case 1: {
                    // Skips the rest of the box in chunks of at most Integer.MAX_VALUE bytes
                    // because skipFully takes an int; a 1000-byte box with an 8-byte header skips
                    // 992 bytes in one chunk.
                    long newPos = boxSize - headerSize;
                    while (newPos > 0) {
                        int chunk = (int) Math.min(newPos, Integer.MAX_VALUE);
                        input.skipFully(chunk);
                        newPos -= chunk;
                    }
                    headerSize = 0;
                    state = 0;
                    break;
                }
                case 2: {
                    if (subExtractor == null) {
                        subExtractor = new ContainerExtractor(PrecisionFloat.DEFAULT, 8);
                    }

                    imageReader = new OffsetExtractorInput(input, payloadStart);

                    if (subExtractor.sniff(imageReader)) {
                        subExtractor.init(new OffsetExtractorInput(payloadStart,
                                Objects.requireNonNull(coordinator)));
                        // this.input is not set here, so the first pass through state 3 always
                        // builds a fresh reader.
                        state = 3;
                    } else {
                        coordinator.endTracks();
                        coordinator.seekMap(new UnseekableSeekMap(-9223372036854775807L));
                        state = 4;
                    }
                    break;
                }
                case 3: {
                    // The reader is rebuilt whenever read is called with a different input object,
                    // so it always wraps the current input.
                    if (imageReader == null || input != this.input) {
                        this.input = input;
                        imageReader = new OffsetExtractorInput(input, payloadStart);
                    }

                    int returnValue = subExtractor.read(imageReader, positionHolder);
                    // On a result of 1 the sub-extractor has filled positionHolder, and adding
                    // payloadStart shifts that position by the payload's offset in the file.
                    if (returnValue == 1) {
                        positionHolder.position += payloadStart;
                    }
                    return returnValue;
                }
                case 4: {
                    return -1;
                }
                default: {
                    // Any state outside 0 to 4 goes to Checks.fail.
                    Checks.fail();
                    return 0;
                }
            }
        }
    }
}
