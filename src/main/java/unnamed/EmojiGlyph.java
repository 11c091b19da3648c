/*
 * Locates one emoji's metadata table in the repository's flatbuffer by its position in the list.
 */
package unnamed;

import java.nio.ByteBuffer;

/** The index-th emoji of a metadata repository (MixedServiceHub): its metadata table (list field 6). */
public final class EmojiGlyph implements GlyphInfo {
    public final MixedServiceHub repo;
    public final int index;
    public int flags;

    public EmojiGlyph(MixedServiceHub repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public final EmojiMetadataTable metadataEntry() {
        EmojiMetadataTable list = (EmojiMetadataTable) this.repo.source;
        ByteBuffer buffer = list.buffer;
        // Reads field 6's vtable offset, follows the relative offset stored there to the vector,
        // skips its 4-byte length, takes slot index (index 2 sits at vector + 4 + 8), and follows
        // that slot's offset to the table.
        int vector = list.position + list.offsetOf(6);
        vector += buffer.getInt(vector);
        int element = vector + 4 + this.index * 4;
        return new EmojiMetadataTable(buffer, element + buffer.getInt(element));
    }

    @Override
    public final int getFlags() {
        return this.flags;
    }
}
