/*
 * Tests feed the WAV and ADTS extractors hand-built byte arrays through DefaultExtractorInput and
 * check what reaches a collecting output. A read test first calls advance to sniff the format,
 * then resets the peek buffer so reading restarts from the beginning. It then attaches an Output
 * and loops readSample until it returns -1. The tests compare formats, sample times and payload
 * bytes against values derived from the built input. The WAV test also seeks to a seek point and
 * reads again from a fresh input opened at that byte.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The first commit's ADTS extractor and WAV writer fed bytes built here. */
@RunWith(RobolectricTestRunner.class)
public class ExtractorReadersTest {
    /** Collects the first audio track; seekMap keeps the last seek map. */
    static final class Output implements ExtractorOutput {
        final QueueTrackOutput track = new QueueTrackOutput();
        SeekMap seekMap;
        boolean ended;

        @Override
        public TrackOutput track(int id, int type) {
            // Type 1 tracks go to the queue the tests read; any other track type gets a
            // DummyTrackOutput.
            return type == 1 ? track : new DummyTrackOutput();
        }

        @Override
        public void endTracks() {
            ended = true;
        }

        @Override
        public void seekMap(SeekMap map) {
            seekMap = map;
        }
    }

    /**
     * The stream starts at from, and from is also given as the input's position, so the byte
     * positions it reports stay file offsets after a seek.
     */
    static DefaultExtractorInput input(byte[] bytes, int from) {
        ByteArrayInputStream in = new ByteArrayInputStream(bytes, from, bytes.length - from);
        return new DefaultExtractorInput(in::read, from, bytes.length);
    }

    /**
     * Each readSample must return 0 (keep going) until -1 ends the input; any other result fails
     * the test at once.
     */
    static int readAll(MediaExtractor extractor, DefaultExtractorInput input) throws IOException {
        PositionHolder holder = new PositionHolder();
        int result;
        int reads = 0;
        while ((result = extractor.readSample(input, holder)) != -1) {
            assertEquals(0, result);
            reads++;
        }
        return reads;
    }

    static byte[] bytesOf(DecoderInputBuffer sample) {
        // Reads through a duplicate so the sample buffer's own position is left as it was.
        ByteBuffer data = sample.data.duplicate();
        byte[] out = new byte[data.remaining()];
        data.get(out);
        return out;
    }

    /**
     * The buffer is the 44-byte header plus a 12-byte extra chunk plus the data; the size field is
     * the total minus 8, e.g. 8000 data bytes give 8056 bytes and 8048.
     */
    static byte[] wav(int channels, int rate, int bits, int blockAlign, byte[] data) {
        ByteBuffer b = ByteBuffer.allocate(44 + 12 + data.length).order(ByteOrder.LITTLE_ENDIAN);
        b.putInt(0x46464952).putInt(36 + 12 + data.length).putInt(0x45564157);
        // A chunk the reader must step over.
        b.putInt(0x5453494c).putInt(4).putInt(0);
        // The format chunk holds 16 bytes: format code 1, channels, rate, byte rate (rate *
        // blockAlign), blockAlign and bits, so a wrong blockAlign shows in two fields.
        b.putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) channels).putInt(rate)
                .putInt(rate * blockAlign).putShort((short) blockAlign).putShort((short) bits);
        b.putInt(0x61746164).putInt(data.length).put(data);
        return b.array();
    }

    @Test
    public void wavSamplesComeInTenthsOfASecondWithTheirTimes() throws IOException {
        // 8000 frames/s * 4 bytes per frame * 0.25 s = 8000 bytes; filling with i * 7 makes
        // neighbouring bytes differ, so order errors show.
        byte[] pcm = new byte[8000 * 4 * 25 / 100];
        for (int i = 0; i < pcm.length; i++) {
            pcm[i] = (byte) (i * 7);
        }
        byte[] file = wav(2, 8000, 16, 4, pcm);
        WavExtractor extractor = new WavExtractor();
        DefaultExtractorInput input = input(file, 0);
        assertTrue(extractor.advance(input));
        input.resetPeekBuffer();
        Output output = new Output();
        extractor.setOutput(output);
        readAll(extractor, input);

        Format format = output.track.format;
        assertEquals("audio/wav", format.containerMimeType);
        assertEquals("audio/raw", format.sampleMimeType);
        assertEquals(2, format.channelCount);
        assertEquals(8000, format.sampleRate);
        assertEquals(2, format.pcmEncoding);
        // 32000 bytes per second * 8 = 256000 bits per second.
        assertEquals(8000 * 4 * 8, format.averageBitrate);
        // A tenth of a second: 800 frames * 4 bytes = 3200 bytes.
        assertEquals(3200, format.maxInputSize);
        // 8000 bytes / 32000 bytes per second = 0.25 s = 250000 us.
        assertEquals(250000L, output.seekMap.getDurationUs());

        // 0.25 s in samples of at most a tenth of a second: 0, 0.1 and 0.2 s.
        assertEquals(3, output.track.samples.size());
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        long[] times = {0L, 100000L, 200000L};
        for (long time : times) {
            DecoderInputBuffer sample = output.track.poll();
            assertEquals(time, sample.timeUs);
            all.write(bytesOf(sample));
        }
        assertArrayEquals(pcm, all.toByteArray());

        // A seek to 0.15 s reads from the block at that time; times go on from there.
        SeekPoint point = output.seekMap.seekPoints(150000L).first;
        assertEquals(150000L, point.timeUs);
        // 56 header bytes precede the data; 0.15 s * 8000 = 1200 frames * 4 bytes = 4800, giving
        // 4856.
        assertEquals(56 + 1200 * 4, point.position);
        extractor.seek(point.position, point.timeUs);
        // The first input is used up, so reading resumes from a new input opened at the seek
        // point's byte.
        readAll(extractor, input(file, (int) point.position));
        DecoderInputBuffer first = output.track.poll();
        assertEquals(150000L, first.timeUs);
        // Byte 1 of the first sample after the seek must be pcm byte 4801, which proves the read
        // started at frame 1200.
        assertEquals(pcm[1200 * 4 + 1], bytesOf(first)[1]);
    }

    @Test
    public void wavWithAWrongBlockSizeIsRejected() throws IOException {
        // A blockAlign of 3 where 2 channels of 16 bits need 4; readSample is called without
        // advance and must throw with this message.
        byte[] file = wav(2, 8000, 16, 3, new byte[12]);
        WavExtractor extractor = new WavExtractor();
        extractor.setOutput(new Output());
        try {
            extractor.readSample(input(file, 0), new PositionHolder());
            fail();
        } catch (WavParseException e) {
            assertEquals("Expected block size: 4; got: 3", e.getMessage());
        }
    }

    /**
     * The frame length counts the 7-byte header; the header spreads it over three bytes (top 2
     * bits, middle 8, low 3), e.g. 107 is written as 0, 13 and 3 in those fields.
     */
    static byte[] adtsFrame(int payloadLength, int fill) {
        int length = 7 + payloadLength;
        // AAC LC (profile 1), 44.1 kHz (index 4), 2 channels, no CRC.
        byte[] frame = {(byte) 0xFF, (byte) 0xF1, (byte) (0x40 | (4 << 2)), (byte) (0x80 | (length >> 11)),
                (byte) (length >> 3), (byte) (((length & 7) << 5) | 0x1F), (byte) 0xFC};
        byte[] out = new byte[length];
        System.arraycopy(frame, 0, out, 0, 7);
        for (int i = 7; i < length; i++) {
            // Payload bytes are fill + offset, so each of the six frames differs and a swapped or
            // clipped frame fails the byte check.
            out[i] = (byte) (fill + i);
        }
        return out;
    }

    @Test
    public void adtsFramesBecomeAacSamplesAfterTheId3Tag() throws IOException {
        ByteArrayOutputStream file = new ByteArrayOutputStream();
        // A 10-byte ID3v2 header declaring 5 bytes of tag data.
        file.write(new byte[] {'I', 'D', '3', 4, 0, 0, 0, 0, 0, 5, 1, 2, 3, 4, 5});
        for (int i = 0; i < 6; i++) {
            file.write(adtsFrame(100 + i, i * 16));
        }
        byte[] bytes = file.toByteArray();
        AdtsExtractor extractor = new AdtsExtractor();
        DefaultExtractorInput input = input(bytes, 0);
        assertTrue(extractor.advance(input));
        // 10 header bytes + 5 tag bytes put the first frame at byte 15.
        assertEquals(15L, extractor.firstFramePosition);
        input.resetPeekBuffer();
        Output output = new Output();
        extractor.setOutput(output);
        readAll(extractor, input);

        assertTrue(output.ended);
        // Frame sizes vary, so the extractor gives no byte offsets to seek to.
        assertFalse(output.seekMap.isSeekable());
        Format format = output.track.format;
        assertEquals("audio/mp4a-latm", format.sampleMimeType);
        assertEquals("mp4a.40.2", format.codecs);
        assertEquals(44100, format.sampleRate);
        assertEquals(2, format.channelCount);
        assertArrayEquals(new byte[] {0x12, 0x10}, (byte[]) format.initializationData.get(0));
        assertEquals(6, output.track.samples.size());
        for (int i = 0; i < 6; i++) {
            DecoderInputBuffer sample = output.track.poll();
            // Each frame is 1024 audio frames later: 23219 us at 44.1 kHz.
            assertEquals(i * 23219L, sample.timeUs);
            byte[] frame = adtsFrame(100 + i, i * 16);
            // The expected sample is the frame without its 7-byte header.
            byte[] payload = new byte[frame.length - 7];
            System.arraycopy(frame, 7, payload, 0, payload.length);
            assertArrayEquals(payload, bytesOf(sample));
        }
    }

    @Test
    public void adtsSniffNeedsFourFramesInARow() throws IOException {
        byte[] bytes = new byte[9000];
        // Only one valid frame sits at the start and zero bytes follow, so no second frame header
        // is found and advance returns false.
        System.arraycopy(adtsFrame(200, 0), 0, bytes, 0, 207);
        assertFalse(new AdtsExtractor().advance(input(bytes, 0)));
    }
}
