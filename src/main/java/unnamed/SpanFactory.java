package unnamed;

/** Makes the span for a found emoji glyph. */
public interface SpanFactory {
    default EmojiSpan createSpan(GlyphInfo glyph) {
        return new GlyphSpan(glyph);
    }
}
