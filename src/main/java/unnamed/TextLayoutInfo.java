package unnamed;

/** A text layout as the cursor placement reads it (MeasuredText implements it). */
public interface TextLayoutInfo {
    Bounds cursorRect(int offset);
}
