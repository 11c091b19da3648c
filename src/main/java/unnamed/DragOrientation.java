package unnamed;

/** An axis: Vertical or Horizontal. */
public enum DragOrientation {
    Vertical,
    Horizontal
}
