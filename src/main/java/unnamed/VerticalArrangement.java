package unnamed;

/** A Column's main-axis arrangement (compose Arrangement.Vertical): fills out with each child's y. */
public interface VerticalArrangement {
    void arrange(DensityConverter density, int totalSize, int[] sizes, int[] outPositions);

    float spacing();
}
