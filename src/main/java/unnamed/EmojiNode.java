package unnamed;

import android.util.SparseArray;

/**
 * A trie of emoji code points: each node maps the next code point to a child; a node that ends
 * an emoji holds its glyph. process() finds emojis in text and hands each to the callback.
 */
public final class EmojiNode {
    private final SparseArray children;
    public EmojiGlyph glyph;

    public EmojiNode(int capacity) {
        this.children = new SparseArray(capacity);
    }

    /** Adds the glyph under its code points start..end (of its metadata's field 16 vector). */
    public final void put(EmojiGlyph glyph, int start, int end) {
        EmojiMetadataTable entry = glyph.metadataEntry();
        java.nio.ByteBuffer buffer = entry.buffer;
        int vector = entry.position + entry.offsetOf(16);
        vector += buffer.getInt(vector);
        EmojiNode node = this;
        for (int i = start; i <= end; i++) {
            int codePoint = buffer.getInt(vector + 4 + i * 4);
            EmojiNode child = (EmojiNode) node.children.get(codePoint);
            if (child == null) {
                child = new EmojiNode(1);
                node.children.put(codePoint, child);
            }
            node = child;
        }
        node.glyph = glyph;
    }

    /** Hands each emoji found between start and end (at most max) to callback.handleSpan; returns the callback. */
    public final Object process(CharSequence text, int start, int end, int max, boolean replaceAll, Object callback) {
        EmojiBoundaryCallback sink = (EmojiBoundaryCallback) callback;
        int found = 0;
        int i = start;
        while (i < end && found < max) {
            EmojiNode node = this;
            EmojiNode match = null;
            int matchEnd = i;
            int j = i;
            while (j < end) {
                int codePoint = Character.codePointAt(text, j);
                node = (EmojiNode) node.children.get(codePoint);
                if (node == null) {
                    break;
                }
                j += Character.charCount(codePoint);
                if (node.glyph != null) {
                    match = node;
                    matchEnd = j;
                }
            }
            if (match != null) {
                sink.handleSpan(text, i, matchEnd, match.glyph);
                found++;
                i = matchEnd;
            } else {
                i += Character.charCount(Character.codePointAt(text, i));
            }
        }
        return sink;
    }
}
