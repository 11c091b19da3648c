package unnamed;

/**
 * Window insets in px on each side (MaxIntrinsicSizer joins two): left and right take the layout
 * direction; top and bottom do not.
 */
public interface SizeCalculator {
    int getTop(DensityConverter canvas);

    int getBottom(DensityConverter canvas);

    int getLeft(DensityConverter canvas, LayoutDirection layoutDirection);

    int getRight(DensityConverter canvas, LayoutDirection layoutDirection);
}
