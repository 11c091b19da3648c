package unnamed;

/** Measures the size of something placed in the given coordinates. */
public interface Measurer2 {
    Object measure(Dimension coordinates);
}
