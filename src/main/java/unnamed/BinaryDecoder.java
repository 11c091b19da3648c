package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

/**
 * Two binary metadata formats, by kind: 1 event messages (emsg: scheme id and value strings, then
 * timing and the message body), 0 DVB application information tables (AIT: the application's URL
 * base). Each becomes a TextEntry.
 */
public final class BinaryDecoder extends DeckPanels {
    public final byte kind;

    public BinaryDecoder(byte kind) {
        this.kind = kind;
    }

    @Override
    public EntryList decodeImpl(TimedNode timedNode, ByteBuffer buffer) {
        ParsableByteArray data = new ParsableByteArray(buffer.array());
        data.setLimit(buffer.limit());
        if (kind == 1) {
            String scheme = readNullTerminated(data);
            String value = readNullTerminated(data);
            return new EntryList(new TextEntry(scheme, value));
        }
        // AIT: table id 0x74; the first application's URL base follows its descriptors.
        if (data.bytesLeft() < 3 || data.readUnsignedByte() != 0x74) {
            return null;
        }
        int index = indexOf(buffer, "http");
        if (index < 0) {
            return null;
        }
        int end = index;
        while (end < buffer.limit() && buffer.get(end) > 0x20) {
            end++;
        }
        return new EntryList(new TextEntry("ait", new String(buffer.array(), index, end - index, StandardCharsets.US_ASCII)));
    }

    private static String readNullTerminated(ParsableByteArray data) {
        int start = data.position;
        while (data.position < data.limit && data.data[data.position] != 0) {
            data.position++;
        }
        String s = new String(data.data, start, data.position - start, StandardCharsets.UTF_8);
        if (data.position < data.limit) {
            data.position++;
        }
        return s;
    }

    private static int indexOf(ByteBuffer buffer, String text) {
        byte[] pattern = text.getBytes(StandardCharsets.US_ASCII);
        outer:
        for (int i = 0; i + pattern.length <= buffer.limit(); i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (buffer.get(i + j) != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
