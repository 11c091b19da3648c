/*
 * Builds a minimal M4A file byte by byte (ftyp, then moov with one audio track, then mdat with 60
 * bytes of payload) and reads it back through ContainerExtractor. The sample table in moov
 * describes three AAC samples of 10, 20 and 30 bytes, each 1024 ticks long at a 44100 Hz
 * timescale. The test checks the track format, the duration, each sample's time, size and first
 * byte, and the byte position a seek lands on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** An MP4 (M4A) file built here: the sample table in moov gives the AAC samples that follow in mdat. */
@RunWith(RobolectricTestRunner.class)
public class ContainerExtractorTest {
    /**
     * Writes an ISO box: a big-endian 32-bit size (the 8-byte header plus all parts), then the
     * first four bytes of the type, then the parts in order.
     */
    static byte[] box(String type, byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int size = 8;
        for (byte[] p : parts) {
            size += p.length;
        }
        out.write(ByteBuffer.allocate(4).putInt(size).array(), 0, 4);
        out.write(type.getBytes(), 0, 4);
        for (byte[] p : parts) {
            out.write(p, 0, p.length);
        }
        return out.toByteArray();
    }

    static byte[] ints(int... values) {
        ByteBuffer b = ByteBuffer.allocate(values.length * 4);
        for (int v : values) {
            b.putInt(v);
        }
        return b.array();
    }

    static byte[] moov(int mdatDataStart) {
        // ES descriptor > decoder config (AAC 0x40) > AudioSpecificConfig 0x12 0x10 (LC, 44.1 kHz, stereo).
        byte[] esds = box("esds", ints(0), new byte[] {3, 25, 0, 1, 0, 4, 17, 0x40, 0x15, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 5, 2, 0x12, 0x10});
        ByteBuffer entry = ByteBuffer.allocate(28);
        // Holds the fields of the mp4a sample entry. The two shorts after the reserved bytes are
        // read as channel count 2 and sample size 16, and the last int is 44100 in 16.16 fixed
        // point.
        entry.put(new byte[6]).putShort((short) 1).put(new byte[8]).putShort((short) 2).putShort((short) 16).putInt(0).putInt(44100 << 16);
        // stts gives 3 samples of 1024 ticks each, stsc puts all 3 in a single chunk, stsz lists
        // sizes 10, 20 and 30, and stco places that chunk at mdatDataStart.
        byte[] stbl = box("stbl", box("stsd", ints(0, 1), box("mp4a", entry.array(), esds)),
                box("stts", ints(0, 1, 3, 1024)), box("stsc", ints(0, 1, 1, 3, 1)), box("stsz", ints(0, 0, 3, 10, 20, 30)),
                box("stco", ints(0, 1, mdatDataStart)));
        // Timescale 44100 and duration 3072 ticks, which is 3 × 1024; that gives 69659 µs.
        byte[] mdhd = box("mdhd", ints(0, 0, 0, 44100, 3072, 0));
        byte[] hdlr = box("hdlr", ints(0, 0), "soun".getBytes(), ints(0, 0, 0), new byte[1]);
        return box("moov", box("trak", box("mdia", mdhd, hdlr, box("minf", stbl))));
    }

    @Test
    public void readsTheAudioSamplesOfAnM4aFile() throws IOException {
        byte[] ftyp = box("ftyp", "M4A ".getBytes(), ints(0), "isomM4A ".getBytes());
        // moov has the same length whatever offset it holds, so moov(0) can be used to measure it;
        // the added 8 skips mdat's own header.
        int dataStart = ftyp.length + moov(0).length + 8;
        byte[] payload = new byte[60];
        for (int i = 0; i < payload.length; i++) {
            // Each payload byte equals its own index, so a sample's first byte shows its offset in
            // mdat: 0, 10 and 30.
            payload[i] = (byte) i;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ftyp);
        out.write(moov(dataStart));
        out.write(box("mdat", payload));
        byte[] file = out.toByteArray();

        ContainerExtractor extractor = new ContainerExtractor(PrecisionFloat.DEFAULT, 0);
        DefaultExtractorInput input = ExtractorReadersTest.input(file, 0);
        assertTrue(extractor.advance(input));
        input.resetPeekBuffer();
        ExtractorReadersTest.Output output = new ExtractorReadersTest.Output();
        extractor.setOutput(output);
        PositionHolder position = new PositionHolder();
        int result;
        // readSample returns -1 at the end of the stream. A result of 1 asks for a new read
        // position, so a fresh input is opened at position.position.
        while ((result = extractor.readSample(input, position)) != -1) {
            if (result == 1) {
                input = ExtractorReadersTest.input(file, (int) position.position);
            }
        }

        Format format = output.track.format;
        assertEquals("audio/mp4a-latm", format.sampleMimeType);
        assertEquals("mp4a.40.2", format.codecs);
        assertEquals(44100, format.sampleRate);
        assertEquals(2, format.channelCount);
        // The largest sample in stsz is 30 bytes.
        assertEquals(30, format.maxInputSize);
        assertEquals(69659L, output.seekMap.getDurationUs());
        // Sample times are 1024 × k / 44100 s, truncated to microseconds: 23219.95 becomes 23219
        // and 46439.9 becomes 46439.
        long[] times = {0L, 23219L, 46439L};
        int[] sizes = {10, 20, 30};
        int offset = 0;
        for (int i = 0; i < 3; i++) {
            DecoderInputBuffer sample = output.track.poll();
            assertEquals(times[i], sample.timeUs);
            assertEquals(sizes[i], sample.data.remaining());
            assertEquals(offset, sample.data.get(0));
            offset += sizes[i];
        }
        // A seek to 30 ms starts at the sample playing then (the second).
        assertEquals(dataStart + 10, output.seekMap.seekPoints(30000L).first.position);
    }
}
