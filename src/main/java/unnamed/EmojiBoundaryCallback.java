package unnamed;

/** Finds the end of the emoji that covers an offset (-1: none). */
public final class EmojiBoundaryCallback {
    public final int offset;
    public int end = -1;

    public EmojiBoundaryCallback(int offset) {
        this.offset = offset;
    }

    public final boolean handleSpan(CharSequence text, int start, int end, GlyphInfo glyph) {
        if (start <= this.offset && this.offset < end) {
            this.end = end;
            return false;
        }
        return this.offset > end;
    }
}
