package unnamed;

/** The axis a lazy layout or scrollable runs along. */
public enum Orientation {
    Vertical,
    Horizontal
}
