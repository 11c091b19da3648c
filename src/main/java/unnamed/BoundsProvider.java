package unnamed;

/** Measures the size of something placed in the given coordinates. */
public interface BoundsProvider {
    Object measure(Dimension coordinates);
}
