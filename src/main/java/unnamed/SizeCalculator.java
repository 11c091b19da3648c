package unnamed;

/**
 * Window insets in px on each side (MaxIntrinsicSizer joins two): left and right take the layout
 * direction; top and bottom do not.
 */
public interface SizeCalculator {
    int getTop(Canvas2 canvas);

    int getBottom(Canvas2 canvas);

    int getLeft(Canvas2 canvas, LayoutDirection layoutDirection);

    int getRight(Canvas2 canvas, LayoutDirection layoutDirection);
}
