package unnamed;

import java.nio.ByteBuffer;

/** A flatbuffer table in the emoji metadata: its buffer and start; offsetOf reads a field's offset (0: absent). */
public final class EmojiMetadataTable {
    public final ByteBuffer buffer;
    public final int position;

    public EmojiMetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    public final int offsetOf(int field) {
        int vtable = this.position - this.buffer.getInt(this.position);
        return field < this.buffer.getShort(vtable) ? this.buffer.getShort(vtable + field) : 0;
    }
}
