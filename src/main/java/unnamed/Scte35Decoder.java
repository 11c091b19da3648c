package unnamed;

import java.nio.ByteBuffer;

/** Decodes SCTE-35 splice information sections: the splice command type becomes a TextEntry. */
public final class Scte35Decoder extends DeckPanels {
    @Override
    public EntryList decodeImpl(TimedNode timedNode, ByteBuffer buffer) {
        ParsableByteArray section = new ParsableByteArray(buffer.array());
        section.setLimit(buffer.limit());
        // table_id 0xFC; the command type is byte 13 of the section.
        if (section.bytesLeft() < 14 || section.readUnsignedByte() != 0xFC) {
            return null;
        }
        section.setPosition(13);
        int commandType = section.readUnsignedByte();
        String name = commandType == 0x05 ? "splice_insert" : commandType == 0x06 ? "time_signal" : commandType == 0x00 ? "splice_null" : "command_" + commandType;
        return new EntryList(new TextEntry("scte35", name));
    }
}
