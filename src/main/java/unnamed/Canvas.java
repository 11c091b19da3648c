package unnamed;

import android.graphics.Paint;

/**
 * A density scope handed to a block that paints with a ready android Paint (draws at a point,
 * filled or stroked), and, in MotionTrackerCollector, the pointer-event scope.
 */
public interface Canvas extends DensityConverter {
    static void drawFilled(Canvas scope, Paint paint, float x, float y) {
        paint.setStyle(Paint.Style.FILL);
        ((DrawContext) scope).canvas.nativeCanvas.drawPoint(x, y, paint);
    }

    static void drawStroked(Canvas scope, Paint paint, float x, float y) {
        paint.setStyle(Paint.Style.STROKE);
        ((DrawContext) scope).canvas.nativeCanvas.drawPoint(x, y, paint);
    }

    static void drawFilledAt(Canvas scope, Paint paint, int x, int y) {
        drawFilled(scope, paint, x, y);
    }

    /** Strokes the given outline path translated to (x, y); without one, a point there. */
    static void drawStrokedAt(Canvas scope, Paint paint, int x, int y, android.graphics.Path shape, int mask) {
        paint.setStyle(Paint.Style.STROKE);
        android.graphics.Canvas canvas = ((DrawContext) scope).canvas.nativeCanvas;
        if (shape == null) {
            canvas.drawPoint(x, y, paint);
            return;
        }
        canvas.save();
        canvas.translate(x, y);
        canvas.drawPath(shape, paint);
        canvas.restore();
    }
}
