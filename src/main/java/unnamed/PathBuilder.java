package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * A path being built, over an android.graphics.Path. g/h/d/e are the minified lineTo, moveTo,
 * close and cubicTo. AndroidPath is the class; ShapePath and PathShape are other names of it.
 */
public interface PathBuilder {
    Path androidPath();

    default void moveTo(float x, float y) {
        androidPath().moveTo(x, y);
    }

    default void lineTo(float x, float y) {
        androidPath().lineTo(x, y);
    }

    default void quadraticTo(float x1, float y1, float x2, float y2) {
        androidPath().quadTo(x1, y1, x2, y2);
    }

    default void quadTo(float x1, float y1, float x2, float y2) {
        androidPath().quadTo(x1, y1, x2, y2);
    }

    default void cubicTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        androidPath().cubicTo(x1, y1, x2, y2, x3, y3);
    }

    default void close() {
        androidPath().close();
    }

    default void reset() {
        androidPath().reset();
    }

    default void h(float x, float y) {
        moveTo(x, y);
    }

    default void g(float x, float y) {
        lineTo(x, y);
    }

    default void e(float x1, float y1, float x2, float y2, float x3, float y3) {
        cubicTo(x1, y1, x2, y2, x3, y3);
    }

    default void d() {
        close();
    }

    /**
     * A suspended step of a path builder resumed by its continuation frame (PathBuilderContinuation,
     * label sign bit set): it returns the value the frame was resumed with.
     */
    default Object process(Token key, PathBuilderContinuation frame) {
        return frame.value;
    }

    static void addRoundRect(PathBuilder path, RoundedRect rect) {
        float rx = Float.intBitsToFloat((int) (rect.radius >> 32));
        float ry = Float.intBitsToFloat((int) rect.radius);
        path.androidPath().addRoundRect(new RectF(rect.left, rect.top, rect.right, rect.bottom), rx, ry, Path.Direction.CCW);
    }
}
