package unnamed;

/**
 * A child as its parent's measure policy sees it: measure it once per pass with constraints, read
 * its parent data (weights, alignment) and ask its intrinsic sizes.
 */
public interface Measurable {
    PlacedChild measure(long constraints);

    Object getParentData();

    int minIntrinsicWidth(int height);

    int maxIntrinsicWidth(int height);

    int minIntrinsicHeight(int width);

    int maxIntrinsicHeight(int width);
}
