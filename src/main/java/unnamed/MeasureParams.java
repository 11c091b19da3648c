package unnamed;

/** Parameters of a lazy measure pass: the orientation items are stacked in. */
public final class MeasureParams {
    public final Orientation orientation;

    public MeasureParams(Orientation orientation) {
        this.orientation = orientation;
    }
}
