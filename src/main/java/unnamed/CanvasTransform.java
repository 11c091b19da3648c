package unnamed;

/**
 * The draw scope's transform: it moves the canvas of the scope it belongs to. Implementers only
 * say which scope that is; ScopeTransform, DrawTransform, TransformWriter and Transform are its other names.
 * Several callers name rotate translate(degrees, pivot) or setRotation; clip op 0 cuts out, 1 keeps.
 */
public interface CanvasTransform {
    DrawContext transformScope();

    default void rotate(float degrees, long pivot) {
        transformScope().canvas.nativeCanvas.rotate(degrees, Float.intBitsToFloat((int) (pivot >> 32)), Float.intBitsToFloat((int) pivot));
    }

    default void translate(float degrees, long pivot) {
        rotate(degrees, pivot);
    }

    default void setRotation(float degrees, long pivot) {
        rotate(degrees, pivot);
    }

    default void applyRotation(float degrees, long pivot) {
        rotate(degrees, pivot);
    }

    default void translate(float dx, float dy) {
        transformScope().canvas.nativeCanvas.translate(dx, dy);
    }

    default void clipRect(float left, float top, float right, float bottom, int op) {
        android.graphics.Canvas canvas = transformScope().canvas.nativeCanvas;
        if (op == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }

    default void e(float left, float top, float right, float bottom, int op) {
        clipRect(left, top, right, bottom, op);
    }
}
