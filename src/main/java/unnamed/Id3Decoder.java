/*
 * Walks an ID3v2 tag frame by frame within the size its header declares, reading each frame's id
 * and size and then jumping past its body. Text frames that are accepted are decoded with
 * charsetOf and cut at their first NUL; a bad frame header ends the walk and keeps the entries
 * already read.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

/** Decodes ID3v2.2-2.4 tags; text frames (T...) become TextEntry entries, other frames are skipped. */
public final class Id3Decoder extends DeckPanels {
    /** Decides by frame id which frames are decoded; null decodes all. */
    public final Callback framePredicate;

    public Id3Decoder(Callback framePredicate) {
        this.framePredicate = framePredicate;
    }

    @Override
    public EntryList decodeImpl(TimedNode timedNode, ByteBuffer buffer) {
        ParsableByteArray tag = new ParsableByteArray(buffer.array());
        tag.setLimit(buffer.limit());
        // A buffer under 10 bytes or with a wrong three-byte marker holds no tag, so null is
        // returned rather than an empty list.
        if (tag.bytesLeft() < 10 || tag.readUnsignedInt24() != 0x494433) {
            return null;
        }
        int version = tag.readUnsignedByte();
        tag.skipBytes(2);
        // The end is clamped to the buffer limit, so a declared size larger than the data cannot
        // lead the walk past it.
        int end = Math.min(tag.limit, tag.position + tag.readSynchsafeInt());
        int idLength = version == 2 ? 3 : 4;
        ArrayList<MetadataEntry> entries = new ArrayList<>();
        while (end - tag.position >= idLength * 2 + 2) {
            String id = tag.readString(idLength, StandardCharsets.ISO_8859_1);
            // Version 2 sizes are 3 bytes, version 4 sizes are synchsafe and version 3 sizes are a
            // plain int; versions 3 and 4 then add two flag bytes.
            int size = version == 2 ? tag.readUnsignedInt24() : version == 4 ? tag.readSynchsafeInt() : tag.readInt();
            if (version != 2) {
                tag.skipBytes(2);
            }
            // A zero first id byte marks padding, and a zero size or one that runs past the end
            // also stops the walk.
            if (id.charAt(0) == 0 || size <= 0 || size > end - tag.position) {
                break;
            }
            int next = tag.position + size;
            boolean wanted = framePredicate == null || Boolean.TRUE.equals(framePredicate.invoke(id));
            // The first body byte picks the text encoding; frames whose id starts with TXX are
            // left out.
            if (wanted && id.charAt(0) == 'T' && !id.startsWith("TXX")) {
                Charset charset = charsetOf(tag.readUnsignedByte());
                String value = new String(tag.data, tag.position, next - tag.position, charset);
                int nul = value.indexOf('\0');
                entries.add(new TextEntry(id, nul >= 0 ? value.substring(0, nul) : value));
            }
            tag.setPosition(next);
        }
        return new EntryList(entries);
    }

    private static Charset charsetOf(int encoding) {
        switch (encoding) {
            case 1:
                return StandardCharsets.UTF_16;
            case 2:
                return StandardCharsets.UTF_16BE;
            case 3:
                return StandardCharsets.UTF_8;
            default:
                return StandardCharsets.ISO_8859_1;
        }
    }
}
