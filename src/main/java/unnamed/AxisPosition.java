package unnamed;

/** The direction a hinge runs in. */
public enum AxisPosition {
    HORIZONTAL,
    VERTICAL
}
