package unnamed;

import java.util.Map;

/**
 * What a measure policy or layout modifier measures in: the density, the layout direction and
 * layout(), which makes the result whose placement block places the measured children.
 */
public interface MeasureScope extends DensityConverter {
    LayoutDirection getLayoutDirection();

    MeasureResult layout(int width, int height, Map alignmentLines, Callback placementBlock);

    /** True only in a lookahead pass; this host measures once, so never. */
    default boolean isLookingAhead() {
        return false;
    }
}
