package unnamed;

/** A two-axis alignment a box places its children by (Alignment and Alignment2D are the classes). */
public interface BoxAlignment {
}
