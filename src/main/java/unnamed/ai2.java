package unnamed;

/** An axis: Vertical or Horizontal. */
public enum ai2 {
    Vertical,
    Horizontal
}
