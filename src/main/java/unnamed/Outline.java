package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A shape's outline in pixels: a rectangle with a corner radius (packed x/y, 0 = square
 * corners), or a path. shape is the path as an android Path, whichever kind it is.
 */
public final class Outline extends ShapeHolder {
    public final Bounds rect;
    public final long radius;
    public final Path shape;

    public Outline(Bounds rect, long radius) {
        super(null);
        this.rect = rect;
        this.radius = radius;
        this.shape = new Path();
        this.shape.addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom),
                Float.intBitsToFloat((int) (radius >> 32)), Float.intBitsToFloat((int) radius), Path.Direction.CW);
    }

    public Outline(PathBuilder path) {
        super(path);
        RectF box = new RectF();
        path.androidPath().computeBounds(box, true);
        this.rect = new Bounds(box.left, box.top, box.right, box.bottom);
        this.radius = 0L;
        this.shape = path.androidPath();
    }
}
