package unnamed;

/**
 * A horizontal arrangement (Row main axis): arrange fills outPositions with the x of each child of
 * the given sizes in totalSize; spacing (dp) is the fixed gap it puts between children.
 */
public interface HorizontalSpec {
    void arrange(DensityConverter density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions);

    float spacing();
}
