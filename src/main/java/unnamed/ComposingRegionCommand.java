/*
 * Edit command that drops any current composition, then marks the span between start and end as
 * the new composing region, clamped to the text length and put in order. Equality and the hash use
 * both ends.
 */
package unnamed;

public final class ComposingRegionCommand implements EditCommand {
    public final int end;
    public final int start;

    public ComposingRegionCommand(int start, int end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public void apply(EditingBuffer editingBuffer) {
        // The old composition is cleared first, so equal clamped ends leave no composition at all.
        if (editingBuffer.compositionStart != -1) {
            editingBuffer.compositionStart = -1;
            editingBuffer.compositionEnd = -1;
        }
        CharSequenceSource charSequenceSource = (CharSequenceSource) editingBuffer.text;
        // Both ends are clamped to the text length: with length 5, start 8 and end 2 become 5 and
        // 2, and the swapped call below sets the region 2 to 5.
        int coercedStart = GeometryUtils.coerceIn(this.start, 0, charSequenceSource.length());
        int coercedEnd = GeometryUtils.coerceIn(this.end, 0, charSequenceSource.length());
        if (coercedStart != coercedEnd) {
            if (coercedStart < coercedEnd) {
                editingBuffer.setComposition(coercedStart, coercedEnd);
            } else {
                editingBuffer.setComposition(coercedEnd, coercedStart);
            }
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ComposingRegionCommand)) {
            return false;
        }
        ComposingRegionCommand composingRegionCommand = (ComposingRegionCommand) obj;
        return this.start == composingRegionCommand.start && this.end == composingRegionCommand.end;
    }

    public int hashCode() {
        // Combines both ends the way equals compares them, so equal commands share a hash.
        return (this.start * 31) + this.end;
    }

    public String toString() {
        return TextFormat.concat("SetComposingRegionCommand(start=", this.start, ", end=", this.end, ")");
    }
}
