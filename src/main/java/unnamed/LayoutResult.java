package unnamed;

/** A text field's last text layout: which character offset lies at a position. */
public interface LayoutResult {
    int getOffsetForPosition(long position, boolean coerceInVisibleBounds);
}
