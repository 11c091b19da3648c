package unnamed;

/** A text layout as a selection keeps it (the layout its offsets refer to). */
public interface LayoutSnapshot {
}
