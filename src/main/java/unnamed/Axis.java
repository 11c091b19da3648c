package unnamed;

/** A scroll or drag axis, and the orientation it runs along. */
public enum Axis {
    Vertical(Orientation.Vertical),
    Horizontal(Orientation.Horizontal);

    public final Orientation orientation;

    Axis(Orientation orientation) {
        this.orientation = orientation;
    }
}
