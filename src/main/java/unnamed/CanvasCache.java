/*
 * Keeps one shared Canvas and unwraps an AndroidDrawCanvas to its native canvas.
 */
package unnamed;

import android.graphics.Canvas;

public abstract class CanvasCache {

    public static final Canvas sharedCanvas = new Canvas();

    public static final Canvas getCanvas(DrawCanvas canvas) {
        canvas.getClass();
        return ((AndroidDrawCanvas) canvas).nativeCanvas;
    }

}
