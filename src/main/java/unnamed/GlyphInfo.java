package unnamed;

/** An emoji glyph as a span callback sees it (flags bit 4: already drawn by the font). */
public interface GlyphInfo {
    int getFlags();
}
