package unnamed;

/** Fills the whole draw scope with one colour. */
public final class SurfacePainter {
    public static void fillBackground(DrawScope scope, long color) {
        DrawContext.rectC(scope, color, 0L, 0L, null, 126);
    }
}
