package unnamed;

/** The emoji span made for a found glyph. */
public final class GlyphSpan extends EmojiSpan {
    public GlyphSpan(GlyphInfo glyph) {
        super(glyph);
    }
}
