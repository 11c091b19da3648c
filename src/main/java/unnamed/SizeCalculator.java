package unnamed;

/**
 * The With variants take an explicit layout direction; the others do not.
 */
public interface SizeCalculator {
    int measureMin(Canvas2 canvas);

    int measureMax(Canvas2 canvas);

    int measureMinWith(Canvas2 canvas, LayoutDirection layoutDirection);

    int measureMaxWith(Canvas2 canvas, LayoutDirection layoutDirection);
}
