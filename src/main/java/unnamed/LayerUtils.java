package unnamed;

/** Undoes a draw-context save (restores the canvas and the size). */
public final class LayerUtils {
    public static void restore(DrawScope scope, long savedSize) {
        DrawContext.restore(scope, savedSize);
    }
}
