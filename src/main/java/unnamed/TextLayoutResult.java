package unnamed;

/** A text layout (MeasuredText is the class). */
public interface TextLayoutResult {
    LayoutInput getLayoutInput();

    Bounds getBoundingBox(int offset);
}
